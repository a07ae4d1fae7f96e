/*
 * Binds a root view to its recycler, btnTop, tipView and titleText views, which the caller
 * supplies; getRoot returns that same root.
 */
package com.databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class VodListCategoryBinding(
    private val root: View, val recycler: RecyclerView, val btnTop: View, val tipView: View, val titleText: TextView,
) : ViewBinding {
    override fun getRoot() = root
}
