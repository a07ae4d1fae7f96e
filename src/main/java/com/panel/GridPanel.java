package com.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jalnenor.GridListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Player side panel with a list; ScrollTask scrolls it to an item after layout. */
public class GridPanel extends FrameLayout {
    public final Lazy<GridListBinding> binding = LazyKt.lazy(() -> GridListBinding.inflate(LayoutInflater.from(getContext()), this, true));

    public GridPanel(Context context) { super(context); }
}
