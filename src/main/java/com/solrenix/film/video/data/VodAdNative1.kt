/*
 * Carries a single `data` string and implements both VodListItem and VodMkItem.
 */
package com.solrenix.film.video.data

import com.vod.data.VodListItem
import com.vod.data.VodMkItem

data class VodAdNative1(override val data: String) : VodListItem, VodMkItem
