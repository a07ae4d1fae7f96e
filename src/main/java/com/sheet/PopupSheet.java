package com.sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalnenor.PopupListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Bottom sheet with a list; ScrollTask scrolls it to an item after layout. */
public class PopupSheet extends BottomSheetDialog {
    public final Lazy<PopupListBinding> binding = LazyKt.lazy(() -> PopupListBinding.inflate(getLayoutInflater(), null, false));

    public PopupSheet(Context context) { super(context); }
}
