package com.base;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class ContextHelper {
    /** Starts the service in the foreground where the system requires it (API 26+). */
    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
