package com.zendalix.questions500macroeconomics.interfaces;

import android.view.View;

/**
 * Callback for a list click, giving the clicked view, its section and item positions, and a type
 * string.
 */
public interface RecyclerViewClickListener {
    void recyclerViewListClicked(View v, int sectionPosition, int itemPosition, String type);
}
