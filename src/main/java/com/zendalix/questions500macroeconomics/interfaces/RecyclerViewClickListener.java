package com.zendalix.questions500macroeconomics.interfaces;

import android.view.View;

/**
 * Implemented by screens that react to a tapped list row.
 */
public interface RecyclerViewClickListener {
    void recyclerViewListClicked(View v, int position, int id, String type);
}
