package com.iMC;

import android.app.Activity;

// Opens the app's confirm dialog builder on an activity.
public final class ConfirmDialogFactory {
    public static com.My4.ConfirmDialogBuilder newBuilder(Activity activity, String message) {
        return new com.My4.ConfirmDialogBuilder(activity, message);
    }
}
