package com.iMC;

import android.app.Activity;

// Opens the app's confirm dialog builder on an activity.
public final class hoM {
    public static com.My4.eww eww(Activity activity, String message) {
        return new com.My4.eww(activity, message);
    }
}
