/*
 * Pairs a root view supplied by the caller with a NestedScrollView; getRoot returns that root.
 */
package com.databinding

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding

class ActivityArticleListBinding(private val root: View, val scrollView: NestedScrollView) : ViewBinding {
    override fun getRoot() = root
}
