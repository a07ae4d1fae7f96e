package com.My4;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

// The app's confirm dialog: a message with a confirm (setPositiveButton) and a cancel (setNegativeButton) button; create() creates it.
public final class ConfirmDialogBuilder {
    private final AlertDialog.Builder builder;

    public ConfirmDialogBuilder(Context context, String message) {
        builder = new AlertDialog.Builder(context).setMessage(message);
    }

    public ConfirmDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public ConfirmDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public Dialog create() {
        return builder.create();
    }
}
