/*
 * An AppCompat dialog that keeps its text and, on creation, shows it through showButtons with a
 * ClickHandler (kind 9) on the confirm button. The null cancel handler hides the cancel button.
 */
package com.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.calrinia.ClickHandler;

// Plain app dialog with a text and a close button.
public class SimpleDialog extends AppCompatDialog {
    public final CharSequence text;

    public SimpleDialog(Context context, CharSequence text) {
        super(context);
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogButtonsKt.showButtons(this, text, new ClickHandler(this, 9), null);
    }
}
