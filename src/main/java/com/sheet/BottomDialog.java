package com.sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

// App bottom sheet dialog with a close button.
public class BottomDialog extends BottomSheetDialog {
    public BottomDialog(Context context) {
        super(context);
    }
}
