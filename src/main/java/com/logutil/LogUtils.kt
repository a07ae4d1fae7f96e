/*
 * Logs a message followed by a boolean at debug level.
 */
package com.logutil

import android.util.Log

object LogUtils {
    @JvmStatic
    fun logState(message: String, state: Boolean) {
        Log.d("XuLog", message + state)
    }
}
