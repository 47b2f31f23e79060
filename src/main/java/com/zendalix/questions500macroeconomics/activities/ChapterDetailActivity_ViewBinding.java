/*
 * Looks up the views that ChapterDetailActivity needs from a root view, stores each one in the
 * activity's fields, and attaches click listeners that forward taps to the activity's handler
 * methods. The constructor does all the work in one pass, so the layout must already be in place
 * when it runs, and each lookup fails at once if its id is missing or the view has the wrong type.
 * Views that get a listener are also kept in this object's own fields, and unbind later uses them
 * to detach those listeners after it nulls the activity's fields. An instance binds once and can
 * be unbound once.
 */
package com.zendalix.questions500macroeconomics.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendalix.questions500macroeconomics.R;

public class ChapterDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It stays non-null until unbind runs, and unbind uses
   * null here to detect a second call.
   */
  private ChapterDetailActivity target;

  /**
   * Each view field from here down holds one view that was given a click listener. Nothing else
   * reads them, but unbind needs them to remove those listeners after the activity's own fields
   * have been nulled.
   */
  private View view7f0800f2;

  private View view7f0800f0;

  private View view7f0800f9;

  private View view7f0800f1;

  private View view7f0801eb;

  private View view7f0801ec;

  private View view7f0801ed;

  private View view7f0801ee;

  private View view7f0801ef;

  private View view7f0801f7;

  private View view7f08020f;

  private View view7f080205;

  private View view7f080215;

  private View view7f080212;

  private View view7f0800f6;

  private View view7f0800f7;

  private View view7f08020c;

  /**
   * Uses the window's decor view as the root of every lookup. The activity's content view must
   * therefore be set before this is called, or the first required lookup throws.
   */
  public ChapterDetailActivity_ViewBinding(ChapterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup gets a description string that only appears in the exception message when the id
   * is not found under source or the view has an unexpected class. Binding stops at the first such
   * failure, so fields after it stay unset.
   */
  public ChapterDetailActivity_ViewBinding(final ChapterDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views that need a listener are fetched as plain Views first and then cast. The uncast
    // reference is what gets stored in the listener field and given the click handler.
    view = Utils.findRequiredView(source, R.id.ivEye, "field 'ivEye' and method 'bothClick'");
    target.ivEye = Utils.castView(view, R.id.ivEye, "field 'ivEye'", ImageView.class);
    view7f0800f2 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so rapid repeat taps call bothClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bothClick();
      }
    });
    // Views without a handler are fetched and cast in one call and are not tracked in any field of
    // this class.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'goBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0800f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivStopWatch, "field 'ivStopWatch' and method 'timerClick'");
    target.ivStopWatch = Utils.castView(view, R.id.ivStopWatch, "field 'ivStopWatch'", ImageView.class);
    view7f0800f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.timerClick();
      }
    });
    target.clInformation = Utils.findRequiredViewAsType(source, R.id.clInformation, "field 'clInformation'", ConstraintLayout.class);
    target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tvQuestionNumber, "field 'tvQuestionNumber'", TextView.class);
    target.tvChapterNumber = Utils.findRequiredViewAsType(source, R.id.tvChapterNumber, "field 'tvChapterNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBookmark, "field 'ivBookmark' and method 'onClickBookmark'");
    target.ivBookmark = Utils.castView(view, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    view7f0800f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBookmark();
      }
    });
    target.wvTitle = Utils.findRequiredViewAsType(source, R.id.wvTitle, "field 'wvTitle'", WebView.class);
    // All five answer views share onViewClicked and pass the clicked view along. The activity must
    // tell the answers apart from that argument, for example by its id.
    view = Utils.findRequiredView(source, R.id.tvAnswer1, "field 'tvAnswer1' and method 'onViewClicked'");
    target.tvAnswer1 = Utils.castView(view, R.id.tvAnswer1, "field 'tvAnswer1'", TextView.class);
    view7f0801eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Fetched as a plain View with no cast, so any view class under this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.tvAnswer2, "field 'tvAnswer2' and method 'onViewClicked'");
    target.tvAnswer2 = Utils.castView(view, R.id.tvAnswer2, "field 'tvAnswer2'", TextView.class);
    view7f0801ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.tvAnswer3, "field 'tvAnswer3' and method 'onViewClicked'");
    target.tvAnswer3 = Utils.castView(view, R.id.tvAnswer3, "field 'tvAnswer3'", TextView.class);
    view7f0801ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.tvAnswer4, "field 'tvAnswer4' and method 'onViewClicked'");
    target.tvAnswer4 = Utils.castView(view, R.id.tvAnswer4, "field 'tvAnswer4'", TextView.class);
    view7f0801ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.tvAnswer5, "field 'tvAnswer5' and method 'onViewClicked'");
    target.tvAnswer5 = Utils.castView(view, R.id.tvAnswer5, "field 'tvAnswer5'", TextView.class);
    view7f0801ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvCheck, tvPrevious, tvNext and tvShowResult each call a separate no-argument handler on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tvCheck, "field 'tvCheck' and method 'onClickCheck'");
    target.tvCheck = Utils.castView(view, R.id.tvCheck, "field 'tvCheck'", TextView.class);
    view7f0801f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrevious, "field 'tvPrevious' and method 'onClickPrevious'");
    target.tvPrevious = Utils.castView(view, R.id.tvPrevious, "field 'tvPrevious'", TextView.class);
    view7f08020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onClickNext'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    view7f080205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShowResult, "field 'tvShowResult' and method 'showResult'");
    target.tvShowResult = Utils.castView(view, R.id.tvShowResult, "field 'tvShowResult'", TextView.class);
    view7f080215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showResult();
      }
    });
    target.clNextPrevious = Utils.findRequiredViewAsType(source, R.id.clNextPrevious, "field 'clNextPrevious'", ConstraintLayout.class);
    target.tvCurrentValue = Utils.findRequiredViewAsType(source, R.id.tvCurrentValue, "field 'tvCurrentValue'", TextView.class);
    target.tvSlash = Utils.findRequiredViewAsType(source, R.id.tvSlash, "field 'tvSlash'", TextView.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tvTotalValue, "field 'tvTotalValue'", TextView.class);
    target.pbQuestions = Utils.findRequiredViewAsType(source, R.id.pbQuestions, "field 'pbQuestions'", ProgressBar.class);
    target.clQuestion = Utils.findRequiredViewAsType(source, R.id.clQuestion, "field 'clQuestion'", ConstraintLayout.class);
    target.clTimer = Utils.findRequiredViewAsType(source, R.id.clTimer, "field 'clTimer'", ConstraintLayout.class);
    // tvReset calls onClickResettv, while ivReset further down calls the separate onClickReset, so
    // the two reset controls can behave differently.
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onClickResettv'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    view7f080212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickResettv();
      }
    });
    target.clPlayPause = Utils.findRequiredViewAsType(source, R.id.clPlayPause, "field 'clPlayPause'", ConstraintLayout.class);
    target.wvInformation = Utils.findRequiredViewAsType(source, R.id.wvInformation, "field 'wvInformation'", WebView.class);
    // ivPlay routes to playClick and tvPlay routes to onClickPlay. These are two distinct handlers
    // even though both controls relate to playing.
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'playClick'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    view7f0800f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.playClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReset, "field 'ivReset' and method 'onClickReset'");
    target.ivReset = Utils.castView(view, R.id.ivReset, "field 'ivReset'", ImageView.class);
    view7f0800f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickReset();
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPlay, "field 'tvPlay' and method 'onClickPlay'");
    target.tvPlay = Utils.castView(view, R.id.tvPlay, "field 'tvPlay'", TextView.class);
    view7f08020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPlay();
      }
    });
  }

  /**
   * Releases every view reference that the constructor set. After this call the activity's bound
   * fields are null, so any later access to them in the activity throws a NullPointerException.
   */
  @Override
  public void unbind() {
    ChapterDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so the guard above catches a repeat call
    // even if clearing stops partway through.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to the constructor
    // needs a matching line in this list.
    target.ivEye = null;
    target.ivMenu = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivInfo = null;
    target.ivStopWatch = null;
    target.clInformation = null;
    target.tvQuestionNumber = null;
    target.tvChapterNumber = null;
    target.ivBookmark = null;
    target.wvTitle = null;
    target.tvAnswer1 = null;
    target.view = null;
    target.tvAnswer2 = null;
    target.view1 = null;
    target.tvAnswer3 = null;
    target.view2 = null;
    target.tvAnswer4 = null;
    target.view3 = null;
    target.tvAnswer5 = null;
    target.tvCheck = null;
    target.tvPrevious = null;
    target.tvNext = null;
    target.tvShowResult = null;
    target.clNextPrevious = null;
    target.tvCurrentValue = null;
    target.tvSlash = null;
    target.tvTotalValue = null;
    target.pbQuestions = null;
    target.clQuestion = null;
    target.clTimer = null;
    target.tvReset = null;
    target.clPlayPause = null;
    target.wvInformation = null;
    target.ivPlay = null;
    target.ivReset = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvPlay = null;

    // Removing each listener drops the anonymous handler that holds the activity. Nulling the
    // stored view afterwards releases this object's own reference, so neither keeps the activity
    // or its views alive.
    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;
    view7f0800f0.setOnClickListener(null);
    view7f0800f0 = null;
    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
    view7f0801eb.setOnClickListener(null);
    view7f0801eb = null;
    view7f0801ec.setOnClickListener(null);
    view7f0801ec = null;
    view7f0801ed.setOnClickListener(null);
    view7f0801ed = null;
    view7f0801ee.setOnClickListener(null);
    view7f0801ee = null;
    view7f0801ef.setOnClickListener(null);
    view7f0801ef = null;
    view7f0801f7.setOnClickListener(null);
    view7f0801f7 = null;
    view7f08020f.setOnClickListener(null);
    view7f08020f = null;
    view7f080205.setOnClickListener(null);
    view7f080205 = null;
    view7f080215.setOnClickListener(null);
    view7f080215 = null;
    view7f080212.setOnClickListener(null);
    view7f080212 = null;
    view7f0800f6.setOnClickListener(null);
    view7f0800f6 = null;
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
    view7f08020c.setOnClickListener(null);
    view7f08020c = null;
  }
}
