/*
 * A BottomSheetDialog that, once created, lays out its text through showButtons with a
 * ClickHandler of kind 18, passing null as the last handler.
 */
package com.sheet;

import android.content.Context;
import android.os.Bundle;

import com.calrinia.ClickHandler;
import com.dialog.DialogButtonsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;

// App bottom sheet dialog with a text and a close button.
public class BottomDialog extends BottomSheetDialog {
    public final CharSequence text;

    public BottomDialog(Context context, CharSequence text) {
        super(context);
        // Final, so onCreate shows the text given at construction.
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogButtonsKt.showButtons(this, text, new ClickHandler(this, 18), null);
    }
}
