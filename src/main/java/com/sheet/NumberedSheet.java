package com.sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalnenor.NumberedListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Bottom sheet with a list; ScrollTask scrolls it to an item after layout. */
public class NumberedSheet extends BottomSheetDialog {
    public final Lazy<NumberedListBinding> binding = LazyKt.lazy(() -> NumberedListBinding.inflate(getLayoutInflater(), null, false));

    public NumberedSheet(Context context) { super(context); }
}
