package com.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

// Plain app dialog with a close button.
public class SimpleDialog extends AppCompatDialog {
    public SimpleDialog(Context context) {
        super(context);
    }
}
