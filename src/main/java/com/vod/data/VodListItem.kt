package com.vod.data

// A row of a video list that carries its payload as text.
interface VodListItem {
    val data: String
}
