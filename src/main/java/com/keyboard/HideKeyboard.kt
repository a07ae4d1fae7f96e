/*
 * Hides the soft keyboard of this view's window, if the service exists.
 */
package com.keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
    context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
}
