package com.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.solrenix.film.video.R

// Binding of an error view with its retry button.
class LayoutErrorBinding(private val root: View, val btnRetry: View) : ViewBinding {
    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun bind(root: View) = LayoutErrorBinding(root, root.findViewById(R.id.btnRetry))
    }
}
