package com.solrenix.film.video.data

/** A short video with its like state. */
data class VideoDetail(val id: String = "", val title: String = "", val likeCount: Int = 0, val isLike: Boolean = false) {
    /** The like count as shown: 1.2k from a thousand on. */
    val kLikeCount: String
        get() = if (likeCount < 1000) likeCount.toString() else String.format("%.1fk", likeCount / 1000f)
}
