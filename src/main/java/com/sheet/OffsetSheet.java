package com.sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.video.util.ScrollTask;

import java.util.List;
import com.jalnenor.OffsetListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Bottom sheet with a list; ScrollTask scrolls it to an item after layout. */
public class OffsetSheet extends BottomSheetDialog {
    public final Lazy<OffsetListBinding> binding = LazyKt.lazy(() -> OffsetListBinding.inflate(getLayoutInflater(), null, false));

    public OffsetSheet(Context context) { super(context); }

    // Shows the episode titles, scrolled to the chosen one (1-based number) once laid out.
    public void show(List<? extends CharSequence> titles, int selected) {
        setContentView(binding.getValue().getRoot());
        EpisodeRows.fill(binding.getValue().recyclerView, titles, new ScrollTask(selected, 11, this));
        show();
    }
}
