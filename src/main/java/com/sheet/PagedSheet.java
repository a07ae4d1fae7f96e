package com.sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.video.util.ScrollTask;

import java.util.List;
import com.jalnenor.SheetListBinding;

/** Bottom sheet with a list; ScrollTask scrolls it to an item after layout. */
public class PagedSheet extends BottomSheetDialog {
    private SheetListBinding binding;

    public PagedSheet(Context context) { super(context); }

    public SheetListBinding getBinding() {
        if (binding == null) binding = SheetListBinding.inflate(getLayoutInflater(), null, false);
        return binding;
    }

    // Shows the episode titles, scrolled to the chosen one (position) once laid out.
    public void show(List<? extends CharSequence> titles, int selected) {
        setContentView(getBinding().getRoot());
        EpisodeRows.fill(getBinding().recyclerView, titles, new ScrollTask(selected, 13, this));
        show();
    }
}
