package com.page

import android.view.View
import androidx.fragment.app.Fragment

/** A page whose content scrolls; requireBinding() gives its bound views. */
abstract class ScrollPage : Fragment() {
    interface Binding {
        val scrollView: View
    }

    abstract fun requireBinding(): Binding
}
