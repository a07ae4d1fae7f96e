/*
 * Writes the string to the debug log under tag Xu.
 */
package com.log

import android.util.Log

fun String.logd() {
    Log.d("Xu", this)
}
