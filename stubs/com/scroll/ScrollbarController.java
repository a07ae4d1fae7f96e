// Stand-in for recyclerview's FastScroller (package-private there, renamed here): follows the list's scrolls (DiscoverScrollListener 11) and size.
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
        recycler.addOnScrollListener(new com.talrolio.DiscoverScrollListener(this, 11));
        // FastScroller takes the list's size on its next draw; a size change hides the bars until the next scroll.
        recycler.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (viewWidth != v.getWidth() || viewHeight != v.getHeight()) {
                viewWidth = v.getWidth();
                viewHeight = v.getHeight();
                state = 0;
            }
        });
    }
}
