package com.solrenix.film.video.data

// A keyword suggested while typing.
data class VodSearchSuggest(val name: String = "")
