/*
 * Debug logging helper that writes messages to logcat at debug level.
 */
package com.base;

import android.util.Log;

public final class BaseUtil {
    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }
}
