package com.vod.data

// A marketing (ad) row; data names the ad placement.
interface VodMkItem {
    val data: String
}
