package com.c.data

/** A tip the server attaches to an answer: a message, and a link to open if it has one. */
data class TipAction(val msg: String = "", val url: String = "")

/** Where playback of a downloaded episode stopped, in seconds. */
data class LocalEpisode(val episodeId: String, val time: Int)

data class LocalEpisodeList(val list: List<LocalEpisode> = emptyList())

/** One watch session of an episode, sent to the server's log endpoint (times in ms, positions in s). */
data class VodLog(
    val vodId: String, val startTime: Long, val endTime: Long, val duration: Int, val startPosition: Int,
    val endPosition: Int, val playProgress: Int, val vodName: String, val episodeId: String,
    val episodeName: String, val sourceId: String, val sourceName: String
)
