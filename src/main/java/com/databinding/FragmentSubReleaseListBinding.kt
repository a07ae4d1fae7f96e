/*
 * Holds a page's container, SmartRefreshLayout, recycler and back-to-top view. The views can be
 * passed in directly or looked up by bind.
 */
package com.databinding

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrenix.film.video.R

// Binding of fragment_sub_release_list.
class FragmentSubReleaseListBinding(
    private val root: View, val container: ViewGroup, val refreshLayout: SmartRefreshLayout, val recyclerView: RecyclerView, val backToTop: View,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        /**
         * Finds all four views by id under root. The non-null parameters make a missing id throw
         * at construction.
         */
        @JvmStatic
        fun bind(root: View) = FragmentSubReleaseListBinding(
            root, root.findViewById(R.id.container), root.findViewById(R.id.refreshLayout),
            root.findViewById(R.id.recyclerView), root.findViewById(R.id.backToTop),
        )
    }
}
