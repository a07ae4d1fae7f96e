package com.solrenix.film.video.data

// A video as lists show it; the detail screen also shows its synopsis (desc).
data class VodCommon(val id: String = "", val name: String = "", val pic: String = "", val desc: String = "")
