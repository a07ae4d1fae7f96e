package com.b.tv;

import android.content.Context;
import android.util.AttributeSet;

/** The read-more text view that also cuts a text of exactly collapsedLines lines (LayoutDispatchListener kind 5) and has no expand listener. */
public class ReadMoreTextView extends com.c.ui.tv.ReadMoreTextView {
    public ReadMoreTextView(Context context) { super(context); }

    public ReadMoreTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected int layoutKind() { return 5; }
}
