// Stand-in for recyclerview's FastScroller (package-private there, renamed here): the scrollbar state the scroll listener updates.
package com.scroll;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollbarController {
    public final RecyclerView recycler;
    public final int minSize;
    public int viewWidth, viewHeight, verticalThumbOffset, verticalThumbLength, horizontalThumbOffset, horizontalThumbLength, state;
    public boolean verticalVisible, horizontalVisible;

    public ScrollbarController(RecyclerView recycler, int minSize) {
        this.recycler = recycler;
        this.minSize = minSize;
    }
}
