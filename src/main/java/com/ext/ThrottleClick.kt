package com.ext

import android.os.SystemClock
import android.view.View

/** Click listener that ignores clicks coming less than [interval] ms after the last one it passed on. */
fun View.throttleLinearLayoutClicks(interval: Long, callback: (View) -> Any?) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            callback(it)
        }
    }
}
