package com.sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalnenor.PanelListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Bottom sheet with a list; ScrollTask scrolls it to an item after layout. */
public class PanelSheet extends BottomSheetDialog {
    public final Lazy<PanelListBinding> binding = LazyKt.lazy(() -> PanelListBinding.inflate(getLayoutInflater(), null, false));

    public PanelSheet(Context context) { super(context); }
}
