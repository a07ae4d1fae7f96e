package com.GRr;

import android.content.DialogInterface;

// Cancel button of the app's confirm dialog: closes it.
public final class CancelButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
