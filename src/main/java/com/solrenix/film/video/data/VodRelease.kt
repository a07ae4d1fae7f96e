package com.solrenix.film.video.data

// A video in the release calendar.
data class VodRelease(val id: String = "", val name: String = "", val pic: String = "", val releaseDate: String = "")
