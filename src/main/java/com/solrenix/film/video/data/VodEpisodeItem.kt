package com.solrenix.film.video.data

import com.squareup.moshi.Json

/** One episode of a video; index counts from 1. */
data class VodEpisodeItem(val id: String = "", val name: String = "", val index: Int = 0, @Json(name = "url") val m3u8Url: String = "")
