// Stand-in for material's ViewUtils.RelativePadding (renamed): a view's start/top/end/bottom padding.
package com.padding;

public class PaddingSnapshot {
    public int start, top, end, bottom;

    public PaddingSnapshot() {}

    public PaddingSnapshot(PaddingSnapshot other) {
        start = other.start;
        top = other.top;
        end = other.end;
        bottom = other.bottom;
    }
}
