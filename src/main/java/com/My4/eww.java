package com.My4;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

// The app's confirm dialog: a message with a confirm (gzN) and a cancel (m64) button; u2N() creates it.
public final class eww {
    private final AlertDialog.Builder builder;

    public eww(Context context, String message) {
        builder = new AlertDialog.Builder(context).setMessage(message);
    }

    public eww gzN(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public eww m64(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public Dialog u2N() {
        return builder.create();
    }
}
