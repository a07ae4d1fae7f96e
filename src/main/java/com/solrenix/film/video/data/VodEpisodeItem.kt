package com.solrenix.film.video.data

/** One episode of a video; index counts from 1. */
data class VodEpisodeItem(val id: String = "", val name: String = "", val index: Int = 0, val m3u8Url: String = "")
