package com.sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.video.util.ScrollTask;

import java.util.List;
import com.jalnenor.PopupListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Bottom sheet with a list; ScrollTask scrolls it to an item after layout. */
public class PopupSheet extends BottomSheetDialog {
    public final Lazy<PopupListBinding> binding = LazyKt.lazy(() -> PopupListBinding.inflate(getLayoutInflater(), null, false));

    public PopupSheet(Context context) { super(context); }

    // Shows the episode titles, scrolled to the chosen one (position) once laid out.
    public void show(List<? extends CharSequence> titles, int selected) {
        setContentView(binding.getValue().getRoot());
        EpisodeRows.fill(binding.getValue().recyclerView, titles, new ScrollTask(selected, 12, this));
        show();
    }
}
