package com.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.sheet.EpisodeRows;
import com.video.util.ScrollTask;

import java.util.List;

import com.jalnenor.GridListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Player side panel with a list; ScrollTask scrolls it to an item after layout. */
public class GridPanel extends FrameLayout {
    public final Lazy<GridListBinding> binding = LazyKt.lazy(() -> GridListBinding.inflate(LayoutInflater.from(getContext()), this, true));

    public GridPanel(Context context) { super(context); }

    // Shows the episode titles, scrolled to the chosen one once laid out.
    public void show(List<? extends CharSequence> titles, int selected) {
        setVisibility(VISIBLE);
        EpisodeRows.fill(binding.getValue().recyclerView, titles, new ScrollTask(selected, 2, this));
    }
}
