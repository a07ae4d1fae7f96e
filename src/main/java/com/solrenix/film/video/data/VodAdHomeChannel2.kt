/*
 * Holds one overridden `data` string, usable as either a VodListItem or a VodMkItem.
 */
package com.solrenix.film.video.data

import com.vod.data.VodListItem
import com.vod.data.VodMkItem

data class VodAdHomeChannel2(override val data: String) : VodListItem, VodMkItem
