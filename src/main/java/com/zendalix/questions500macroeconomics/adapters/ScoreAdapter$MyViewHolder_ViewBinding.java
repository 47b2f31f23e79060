/*
 * Binds the tvAnswer text view of an answer row into ScoreAdapter.MyViewHolder and clears it on
 * unbind. The constructor fails if the row has no TextView with that id, and a second unbind
 * throws because the first one nulls target.
 */
package com.zendalix.questions500macroeconomics.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendalix.questions500macroeconomics.R;

public class ScoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ScoreAdapter.MyViewHolder target;

  public ScoreAdapter$MyViewHolder_ViewBinding(ScoreAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswer = null;
  }
}
