package com.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jalnenor.PanelListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Player side panel with a list; ScrollTask scrolls it to an item after layout. */
public class ListPanel extends FrameLayout {
    public final Lazy<PanelListBinding> binding = LazyKt.lazy(() -> PanelListBinding.inflate(LayoutInflater.from(getContext()), this, true));

    public ListPanel(Context context) { super(context); }
}
