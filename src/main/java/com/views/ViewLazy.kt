package com.views

import android.view.View
import androidx.fragment.app.Fragment

object ViewLazy {
    // The fragment's view with this id, looked up on first use.
    fun <T : View> bind(fragment: Fragment, id: Int): Lazy<T> = lazy { fragment.requireView().findViewById<T>(id) }
}
