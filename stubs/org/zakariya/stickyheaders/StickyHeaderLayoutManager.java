/*
 * Stand-in for org.zakariya.stickyheaders.StickyHeaderLayoutManager, a library that no registry
 * serves here. It lays the rows of a SectioningAdapter out as a plain vertical list: headers
 * scroll with their sections instead of sticking to the top.
 */
package org.zakariya.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;

public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        // LinearLayoutManager does not use the context it is given.
        super(null, VERTICAL, false);
    }
}
