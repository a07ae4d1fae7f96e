package com.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holds a root view, its back-to-top button and its recycler, all supplied by the caller.
 */
class ListBinding(private val root: View, @JvmField val btnTop: View, @JvmField val recycler: RecyclerView) : ViewBinding {
    override fun getRoot() = root
}
