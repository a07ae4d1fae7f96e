package com.vod.data

// One entry of a banner.
interface VodBannerItem
