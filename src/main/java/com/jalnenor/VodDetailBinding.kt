package com.jalnenor

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

// Binding of the video detail screen (VodDetailActivity); txtDan is the danmaku line over the player.
class VodDetailBinding(private val root: View, val txtDan: TextView) : ViewBinding {
    override fun getRoot() = root
}
