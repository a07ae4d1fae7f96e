/*
 * Holds one string as the overridden `data` property, usable as a VodListItem or a VodMkItem.
 */
package com.solrenix.film.video.data

import com.vod.data.VodListItem
import com.vod.data.VodMkItem

data class VodAdCinema(override val data: String) : VodListItem, VodMkItem
