package com.solrenix.film.video.data

// Searched keywords, newest first.
data class VodSearchHistory(val vodWords: List<String> = emptyList())
