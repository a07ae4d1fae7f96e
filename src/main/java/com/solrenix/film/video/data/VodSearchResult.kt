package com.solrenix.film.video.data

// One page of search results with the tokens of the next page.
data class VodSearchResult(
    val items: List<VodCommon> = emptyList(),
    val pageToken: String = "0",
    val cursor: String = "",
    val hasMore: Boolean = false,
)
