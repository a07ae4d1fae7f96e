package com.solrenix.film.video.data

// A video as lists show it.
data class VodCommon(val id: String = "", val name: String = "", val pic: String = "")
