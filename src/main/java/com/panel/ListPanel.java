package com.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.sheet.EpisodeRows;
import com.video.util.ScrollTask;

import java.util.List;

import com.jalnenor.PanelListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Player side panel with a list; ScrollTask scrolls it to an item after layout. */
public class ListPanel extends FrameLayout {
    public final Lazy<PanelListBinding> binding = LazyKt.lazy(() -> PanelListBinding.inflate(LayoutInflater.from(getContext()), this, true));

    public ListPanel(Context context) { super(context); }

    // Shows the episode titles, scrolled to the chosen one once laid out.
    public void show(List<? extends CharSequence> titles, int selected) {
        setVisibility(VISIBLE);
        EpisodeRows.fill(binding.getValue().recyclerView, titles, new ScrollTask(selected, 3, this));
    }
}
