package com.sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalnenor.OffsetListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Bottom sheet with a list; ScrollTask scrolls it to an item after layout. */
public class OffsetSheet extends BottomSheetDialog {
    public final Lazy<OffsetListBinding> binding = LazyKt.lazy(() -> OffsetListBinding.inflate(getLayoutInflater(), null, false));

    public OffsetSheet(Context context) { super(context); }
}
