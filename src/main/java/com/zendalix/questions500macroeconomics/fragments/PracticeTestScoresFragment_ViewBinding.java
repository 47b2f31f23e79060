/*
 * Sets the rvPracticeTestScore and tvNoScore fields of a PracticeTestScoresFragment from its
 * layout, and unbind clears both fields and releases the fragment.
 */
package com.zendalix.questions500macroeconomics.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendalix.questions500macroeconomics.R;

public class PracticeTestScoresFragment_ViewBinding implements Unbinder {
  private PracticeTestScoresFragment target;

  public PracticeTestScoresFragment_ViewBinding(PracticeTestScoresFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.rvPracticeTestScore = Utils.findRequiredViewAsType(source, R.id.rvPracticeTestScore, "field 'rvPracticeTestScore'", RecyclerView.class);
    target.tvNoScore = Utils.findRequiredViewAsType(source, R.id.tvNoScore, "field 'tvNoScore'", TextView.class);
  }

  @Override
  public void unbind() {
    PracticeTestScoresFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPracticeTestScore = null;
    target.tvNoScore = null;
  }
}
