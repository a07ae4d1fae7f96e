/*
 * Handles the result of a like request for one video entry. On success it replaces the stored
 * VideoDetail with a copy that has an adjusted like count and flag, then refreshes the like
 * TextView in the given holder. In every case it passes any attached tip action on. Branch 0
 * treats owner as a VideoDetailActivity, and any other branch treats it as a VideoFeedFragment,
 * with the same steps applied to that owner's videoList.
 */
package com.evnora

import android.widget.TextView
import com.c.data.TipAction
import com.c.data.XuSimpleNullResult
import com.dralafen.AppLogger
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.tip.TipActionHandler

class LikeResultCallback(val owner: Any, val detailIndex: Int, val holder: LikeViewHolder, val branch: Int) :
    (Any?) -> Any {

    override fun invoke(it: Any?): Any {
        if (branch == 0) {
            val xuSimpleResult = it as XuSimpleNullResult<*>
            val activity = owner as VideoDetailActivity
            if (xuSimpleResult.isSuccess) {
                // The !! throws if a successful result carries no data.
                val liked = xuSimpleResult.data!! as Boolean
                val detail = activity.videoList[detailIndex] as VideoDetail
                val likeCount = detail.likeCount
                // The count drops by one only when the result is unliked and the count is still
                // positive, so it never goes below zero. A liked result adds one. For example, 0
                // unliked stays 0, and 5 liked becomes 6.
                var delta = 0
                if (!liked && detail.likeCount > 0) {
                    delta = -1
                } else if (liked) {
                    delta = 1
                }
                val updated = detail.copy(likeCount = likeCount + delta, isLike = liked)
                activity.videoList[detailIndex] = updated
                // A count below 1 shows the common_like_first string instead of kLikeCount.
                val text = if (updated.likeCount < 1) AppLogger.getString(R.string.common_like_first)
                else updated.kLikeCount
                val tvLike: TextView = holder.tvLike
                tvLike.text = text
                tvLike.isSelected = liked
            }
            // The tip action is handled whether or not the request succeeded.
            val action: TipAction? = xuSimpleResult.action
            if (action != null) {
                TipActionHandler.handleInActivity(activity, action)
            }
            return Unit
        } else {
            // This branch repeats branch 0 step by step, but for a fragment owner and its
            // videoList.
            val xuSimpleResult = it as XuSimpleNullResult<*>
            val fragment = owner as VideoFeedFragment
            if (xuSimpleResult.isSuccess) {
                val liked = xuSimpleResult.data!! as Boolean
                val detail = fragment.videoList[detailIndex] as VideoDetail
                val likeCount = detail.likeCount
                var delta = 0
                if (!liked && detail.likeCount > 0) {
                    delta = -1
                } else if (liked) {
                    delta = 1
                }
                val updated = detail.copy(likeCount = likeCount + delta, isLike = liked)
                fragment.videoList[detailIndex] = updated
                val text = if (updated.likeCount < 1) AppLogger.getString(R.string.common_like_first)
                else updated.kLikeCount
                val tvLike: TextView = holder.tvLike
                tvLike.text = text
                tvLike.isSelected = liked
            }
            val action: TipAction? = xuSimpleResult.action
            if (action != null) {
                TipActionHandler.handleInFragment(fragment, action)
            }
            return Unit
        }
    }
}
