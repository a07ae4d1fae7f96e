/*
 * Looks up each view of the player screen once, at construction, by id under the given root, and
 * exposes them as read-only properties. The properties are declared non-null, so if the layout
 * lacks any of these ids the constructor throws instead of leaving a null field. Later changes to
 * the view tree are not reflected, because the lookups are never repeated.
 */
package com.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.c.marketing.ui.MarketingBoxView
import com.solrenix.film.video.R
import com.solrenix.film.video.widget.player.XuExoVideoView

// Binding of activity_vod_player.
class ActivityVodPlayerBinding(private val root: View) : ViewBinding {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val playerContainer: View = root.findViewById(R.id.playerContainer)
    val videoView: XuExoVideoView = root.findViewById(R.id.videoView)
    val lytFail: View = root.findViewById(R.id.lytFail)
    val vFullscreen: ImageView = root.findViewById(R.id.vFullscreen)
    val tvPlaySource: TextView = root.findViewById(R.id.tvPlaySource)
    val ivFavor: ImageView = root.findViewById(R.id.ivFavor)
    val ivDownload: ImageView = root.findViewById(R.id.ivDownload)
    val ivBackward: ImageView = root.findViewById(R.id.ivBackward)
    val ivChapters: ImageView = root.findViewById(R.id.ivChapters)
    val ivSplit: ImageView = root.findViewById(R.id.ivSplit)
    val ivPip: ImageView = root.findViewById(R.id.ivPip)
    val bannerView: MarketingBoxView = root.findViewById(R.id.bannerView)
    val rvEpisodes: RecyclerView = root.findViewById(R.id.rvEpisodes)

    override fun getRoot() = root

    companion object {
        /**
         * JvmStatic lets Java code call bind directly on the class instead of through Companion.
         */
        @JvmStatic
        fun bind(root: View) = ActivityVodPlayerBinding(root)
    }
}
