package com.evnora

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.LoadMoreAdapter
import com.api.ApiClient
import com.api.VodListApi
import com.dralafen.AppLogger
import com.http.enqueue
import com.pager.PositionTarget
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.talrolio.DiscoverScrollListener
import com.video.util.ScrollTask

/**
 * The short-video feed of a tab (argument "tab"), one video per page; videoList holds its VideoDetail entries; an empty
 * feed shows "no video". It moves to video N (argument "position", text as a route gives it) once laid out (ScrollTask
 * kind 5); the video the user stops on is reported to positionReport (DiscoverScrollListener kind 12).
 */
class VideoFeedFragment : Fragment(), PositionTarget {
    val positionReport = LoadMoreAdapter(LoadMoreAdapter.ListViewModel())
    val videoList = positionReport.viewModel.items
    lateinit var noVideo: TextView

    /** Which "no video" state the feed shows (0: the feed is empty), -1 while it has videos. */
    var noVideoState = -1

    fun showNoVideo(state: Int) {
        noVideoState = state
        noVideo.isVisible = true
    }

    override fun moveTo(position: Int) = ((requireView() as ViewGroup).getChildAt(0) as RecyclerView).scrollToPosition(position)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val recycler = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); adapter = LikeRows(this@VideoFeedFragment, videoList, 1) }
        recycler.addOnScrollListener(DiscoverScrollListener(positionReport, 12))
        noVideo = TextView(context).apply { setText(R.string.common_presenter_no_content2); isVisible = false }
        return FrameLayout(context).apply { addView(recycler); addView(noVideo) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recycler = (view as ViewGroup).getChildAt(0) as RecyclerView
        ApiClient.create(VodListApi::class.java).feed(arguments?.getString("tab") ?: "hot").enqueue(viewLifecycleOwner) {
            videoList.addAll(it.data)
            recycler.adapter!!.notifyDataSetChanged()
            if (videoList.isEmpty()) recycler.post(ActionRunnable(this, 0))
            recycler.post(ScrollTask(arguments?.getString("position")?.toInt() ?: 0, 5, this))
        }
    }
}

/** Row of a short video with its like button. */
class LikeViewHolder(@JvmField val tvLike: TextView) : RecyclerView.ViewHolder(tvLike)

/** Rows of short videos (owner's videoList): a tap on the like button likes or unlikes through the API; the answer goes to LikeResultCallback (branch 0: a VideoDetailActivity, else a VideoFeedFragment). */
class LikeRows(val owner: LifecycleOwner, val videos: List<Any?>, val branch: Int) : RecyclerView.Adapter<LikeViewHolder>() {
    override fun getItemCount() = videos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LikeViewHolder(TextView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, -1) })

    override fun onBindViewHolder(holder: LikeViewHolder, position: Int) {
        val video = videos[position] as VideoDetail
        holder.tvLike.text = if (video.likeCount < 1) AppLogger.getString(R.string.common_like_first) else video.kLikeCount
        holder.tvLike.isSelected = video.isLike
        holder.tvLike.setOnClickListener {
            val index = holder.adapterPosition
            val detail = videos[index] as VideoDetail
            ApiClient.create(VodListApi::class.java).like(detail.id, !detail.isLike).enqueue(owner) { LikeResultCallback(owner, index, holder, branch)(it) }
        }
    }
}
