package com.c.data

// Upload records: CallbackDispatcher sends every property as a request parameter.
data class VodLoadLog(val vodId: String, val episodeId: String, val url: String, val loadTime: Long)

data class VideoLoadLog(val videoId: String, val url: String, val loadTime: Long)

data class CinemaLog(val cinemaId: String, val startTime: Long, val endTime: Long, val duration: Long)

data class CinemaLoadLog(val cinemaId: String, val url: String, val loadTime: Long)
