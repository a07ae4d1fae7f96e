package com.evnora

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** The short-video feed; videoList holds its VideoDetail entries. */
class VideoFeedFragment : Fragment() {
    val videoList = mutableListOf<Any>()

    /** Which "no video" state the feed shows (0: the feed is empty), -1 while it has videos. */
    var noVideoState = -1

    fun showNoVideo(state: Int) {
        noVideoState = state
    }
}

/** Row of a short video with its like button. */
class LikeViewHolder(@JvmField val tvLike: TextView) : RecyclerView.ViewHolder(tvLike)
