package com.c.data

// The finished downloads of one video: totals and the episodes' non-blank urls.
data class TaskGroup(
    val id: String,
    val title: String,
    val channelId: String,
    val channelName: String,
    val coverUrl: String,
    val size: Long,
    val count: Int,
    val episodeId: String,
    val episodeTitle: String,
    val urls: List<String>,
    val isEdit: Boolean,
    val isSelected: Boolean,
)
