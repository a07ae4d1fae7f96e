package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

// List widget whose adapter is StartupValueFactory's multi-type adapter.
public class SimpleVodList extends RecyclerView {
    public static int CLASS_INIT;

    public SimpleVodList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
