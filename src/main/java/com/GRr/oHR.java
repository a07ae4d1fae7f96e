package com.GRr;

import android.content.DialogInterface;

// Cancel button of the app's confirm dialog: closes it.
public final class oHR implements DialogInterface.OnClickListener {
    public final int kind;

    public oHR(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
