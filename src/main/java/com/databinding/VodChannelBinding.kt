/*
 * Binds a root view to its recycler, btnTop and topBar views; getRoot hands back that root.
 */
package com.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class VodChannelBinding(private val root: View, val recycler: RecyclerView, val btnTop: View, val topBar: View) : ViewBinding {
    override fun getRoot() = root
}
