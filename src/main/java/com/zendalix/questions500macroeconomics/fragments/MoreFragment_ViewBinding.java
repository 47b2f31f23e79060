/*
 * Finds the three tappable views in a MoreFragment layout and forwards their clicks to the
 * matching @OnClick methods. unbind removes the listeners and drops every reference.
 */
package com.zendalix.questions500macroeconomics.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendalix.questions500macroeconomics.R;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  /**
   * These view references are kept only so unbind can detach their listeners.
   */
  private View tvHowToUseThisApp;

  private View tvAuthor;

  private View tvEraseData;

  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and names the target method in the message.
    view = Utils.findRequiredView(source, R.id.tvHowToUseThisApp, "method 'onClickHowToUseThisApp'");
    tvHowToUseThisApp = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a rapid double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHowToUseThisApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAuthor, "method 'onClickAuthor'");
    tvAuthor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAuthor();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEraseData, "method 'onClickEraseData'");
    tvEraseData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEraseData();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners frees the anonymous classes that capture the fragment.
    tvHowToUseThisApp.setOnClickListener(null);
    tvHowToUseThisApp = null;
    tvAuthor.setOnClickListener(null);
    tvAuthor = null;
    tvEraseData.setOnClickListener(null);
    tvEraseData = null;
  }
}
