package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrinia.ClickHandler;

// "Load more" footer row of a list: one centred text line, tapped to load the next page.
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
        // A tap on the text loads the next page of the list this footer is in.
        vText.setOnClickListener(new ClickHandler(this, 3));
    }

    public TextView getVText() {
        return vText;
    }
}
