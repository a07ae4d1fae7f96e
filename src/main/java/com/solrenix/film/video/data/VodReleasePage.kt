package com.solrenix.film.video.data

// One page of the release calendar: its rows, an optional ad row shown first, and the next page's key.
data class VodReleasePage(
    val items: List<VodRelease> = emptyList(),
    val ad: VodAdRelease? = null,
    val nextKey: String = "",
    val hasMore: Boolean = false,
)
