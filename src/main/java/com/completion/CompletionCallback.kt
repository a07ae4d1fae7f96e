package com.completion

import android.util.Log

/** Runs when a request is over, success or not (4: the game-account fetch). */
class CompletionCallback(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        Log.d("Request", "complete $kind")
        return Unit
    }
}
