/*
 * ButterKnife binding for ScoreFragment: the constructor finds each view by id in the inflated
 * root and writes it into the fragment's package-private fields. unbind clears those fields and
 * this binder's link to the fragment. ButterKnife.bind in the fragment creates this class, so the
 * ids here must match the @BindView annotations there.
 */
package com.zendalix.questions500macroeconomics.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendalix.questions500macroeconomics.R;

public class ScoreFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as cleared.
   */
  private ScoreFragment target;

  public ScoreFragment_ViewBinding(ScoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rvAnswer, "field 'rvAnswer'", RecyclerView.class);
    target.tvCorrectValue = Utils.findRequiredViewAsType(source, R.id.tvCorrectValue, "field 'tvCorrectValue'", TextView.class);
    target.tvIncorrectValue = Utils.findRequiredViewAsType(source, R.id.tvIncorrectValue, "field 'tvIncorrectValue'", TextView.class);
    target.tvUnanswered = Utils.findRequiredViewAsType(source, R.id.tvUnanswered, "field 'tvUnanswered'", TextView.class);
    target.wvAnswer = Utils.findRequiredViewAsType(source, R.id.wvAnswer, "field 'wvAnswer'", WebView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    target.tvAvgTime = Utils.findRequiredViewAsType(source, R.id.tvAvgTime, "field 'tvAvgTime'", TextView.class);
    target.clTotAvgTime = Utils.findRequiredViewAsType(source, R.id.clTotAvgTime, "field 'clTotAvgTime'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ScoreFragment target = this.target;
    // A second unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.rvAnswer = null;
    target.tvCorrectValue = null;
    target.tvIncorrectValue = null;
    target.tvUnanswered = null;
    target.wvAnswer = null;
    target.tvTotalTime = null;
    target.tvAvgTime = null;
    target.clTotAvgTime = null;
  }
}
