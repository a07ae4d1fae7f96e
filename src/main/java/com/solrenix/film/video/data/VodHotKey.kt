package com.solrenix.film.video.data

// A popular search keyword.
data class VodHotKey(val name: String = "")
