/*
 * Holds a list of VodBannerItem entries, which defaults to an empty list when none is given.
 */
package com.solrenix.film.video.data

import com.vod.data.VodBannerItem

data class VodBannerLink(
    val data: List<VodBannerItem> = emptyList()
)
