package com.solrenix.film.video.data

// A search category chip; tapping it searches its keyword.
data class VodSearchTab(val id: String = "", val name: String = "")
