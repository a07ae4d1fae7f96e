package com.ext

import android.view.View

// Throttled click listeners under the names the screens use.
fun View.onThrottleClick(interval: Long, callback: (View) -> Any?) = throttleLinearLayoutClicks(interval, callback)

fun View.click(interval: Long, callback: (View) -> Any?) = throttleLinearLayoutClicks(interval, callback)
