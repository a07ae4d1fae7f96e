/*
 * Logs a prefix joined to a number or message at debug level.
 */
package com.log

import android.util.Log

object Logger {
    @JvmStatic fun logValue(value: Int, prefix: String) { Log.d("Logger", prefix + value) }
    @JvmStatic fun logMessage(prefix: String, message: String?) { Log.d("Logger", prefix + message) }
}
