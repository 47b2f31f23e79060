/*
 * Fills the view fields of PracticeTestScoreAdapter.MyViewHolder from one inflated score row and
 * clears them again later. The constructor looks up each view by id in source and stores it in the
 * matching field of target. Utils.findRequiredViewAsType fails if a required id is absent or the
 * view has another class, and it uses the quoted field description in that message. The unbind
 * method may run only once: it drops the holder reference first and then nulls every field the
 * constructor set.
 */
package com.zendalix.questions500macroeconomics.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendalix.questions500macroeconomics.R;

public class PracticeTestScoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private PracticeTestScoreAdapter.MyViewHolder target;

  public PracticeTestScoreAdapter$MyViewHolder_ViewBinding(PracticeTestScoreAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Only the annotated fields are set here; viewBackground and viewForeground are looked up by
    // MyViewHolder itself and are not touched by this class.
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvExamType = Utils.findRequiredViewAsType(source, R.id.tvExamType, "field 'tvExamType'", TextView.class);
    target.tvColon = Utils.findRequiredViewAsType(source, R.id.tvColon, "field 'tvColon'", TextView.class);
    target.tvTotalQuestion = Utils.findRequiredViewAsType(source, R.id.tvTotalQuestion, "field 'tvTotalQuestion'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvChaptersTotalQuestion = Utils.findRequiredViewAsType(source, R.id.tvChaptersTotalQuestion, "field 'tvChaptersTotalQuestion'", TextView.class);
    target.tvChaptersQuestion = Utils.findRequiredViewAsType(source, R.id.tvChaptersQuestion, "field 'tvChaptersQuestion'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.tvCorrectValue = Utils.findRequiredViewAsType(source, R.id.tvCorrectValue, "field 'tvCorrectValue'", TextView.class);
    // Container layouts are bound as well as text views, so whole blocks of a row can be shown or
    // hidden at once.
    target.clCorrect = Utils.findRequiredViewAsType(source, R.id.clCorrect, "field 'clCorrect'", ConstraintLayout.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.tvIncorrectValue = Utils.findRequiredViewAsType(source, R.id.tvIncorrectValue, "field 'tvIncorrectValue'", TextView.class);
    target.clIncorrect = Utils.findRequiredViewAsType(source, R.id.clIncorrect, "field 'clIncorrect'", ConstraintLayout.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvUnansweredValue = Utils.findRequiredViewAsType(source, R.id.tvUnansweredValue, "field 'tvUnansweredValue'", TextView.class);
    target.clUnanswered = Utils.findRequiredViewAsType(source, R.id.clUnanswered, "field 'clUnanswered'", ConstraintLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    // clTime and clTotalTime are the two containers the adapter shows or hides together, depending
    // on whether the record's total time is above zero.
    target.clTime = Utils.findRequiredViewAsType(source, R.id.clTime, "field 'clTime'", ConstraintLayout.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.tvAvgTime = Utils.findRequiredViewAsType(source, R.id.tvAvgTime, "field 'tvAvgTime'", TextView.class);
    target.clTotalTime = Utils.findRequiredViewAsType(source, R.id.clTotalTime, "field 'clTotalTime'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PracticeTestScoreAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even if nulling a field failed part way, a
    // later unbind would still be refused.
    this.target = null;

    // Nulling each field leaves the holder with no reference to the row's views.
    target.deleteIcon = null;
    target.tvDate = null;
    target.tvExamType = null;
    target.tvColon = null;
    target.tvTotalQuestion = null;
    target.tvQuestion = null;
    target.tvChaptersTotalQuestion = null;
    target.tvChaptersQuestion = null;
    target.textView1 = null;
    target.tvCorrectValue = null;
    target.clCorrect = null;
    target.textView3 = null;
    target.tvIncorrectValue = null;
    target.clIncorrect = null;
    target.textView4 = null;
    target.tvUnansweredValue = null;
    target.clUnanswered = null;
    target.textView5 = null;
    target.tvTotalTime = null;
    target.clTime = null;
    target.textView6 = null;
    target.tvAvgTime = null;
    target.clTotalTime = null;
  }
}
