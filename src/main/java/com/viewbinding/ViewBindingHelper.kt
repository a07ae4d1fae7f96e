package com.viewbinding

import android.view.View

object ViewBindingHelper {
    /** Binds [view] through the binding class's static bind(View). */
    @Suppress("UNCHECKED_CAST")
    fun <T> bind(cls: Class<T>, view: View): T = cls.getMethod("bind", View::class.java).invoke(null, view) as T
}
