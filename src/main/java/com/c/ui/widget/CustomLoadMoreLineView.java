package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

// "Load more" footer row of a list: one centred text line.
public class CustomLoadMoreLineView extends LinearLayout {
    private final TextView vText;

    public CustomLoadMoreLineView(Context context) {
        this(context, null);
    }

    public CustomLoadMoreLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        vText = new TextView(context);
        addView(vText);
    }

    public TextView getVText() {
        return vText;
    }
}
