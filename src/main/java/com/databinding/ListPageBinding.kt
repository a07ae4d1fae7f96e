/*
 * Holds a root view with a RecyclerView and an AppBarLayout, all passed in by the caller; getRoot
 * returns the root.
 */
package com.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout

class ListPageBinding(private val root: View, val recyclerView: RecyclerView, val appBar: AppBarLayout) : ViewBinding {
    override fun getRoot() = root
}
