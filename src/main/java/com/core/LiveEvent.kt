package com.core

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A LiveData that takes values from any thread: set at once on the main thread, else posted there. */
open class LiveEvent<T> : MutableLiveData<T>() {
    fun post(value: T) = runOnMain { setValue(value) }
}

internal fun runOnMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}
