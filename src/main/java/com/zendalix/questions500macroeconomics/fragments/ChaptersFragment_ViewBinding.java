/*
 * Sets the rvChapters field of a ChaptersFragment from the inflated layout, and unbind clears that
 * field and releases the fragment.
 */
package com.zendalix.questions500macroeconomics.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendalix.questions500macroeconomics.R;

public class ChaptersFragment_ViewBinding implements Unbinder {
  private ChaptersFragment target;

  public ChaptersFragment_ViewBinding(ChaptersFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView, and names the field in
    // the message.
    target.rvChapters = Utils.findRequiredViewAsType(source, R.id.rvChapters, "field 'rvChapters'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChaptersFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChapters = null;
  }
}
