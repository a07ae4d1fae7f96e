/*
 * Wraps one string as the `data` property and implements both VodListItem and VodMkItem.
 */
package com.solrenix.film.video.data

import com.vod.data.VodListItem
import com.vod.data.VodMkItem

data class VodAdRelease(override val data: String) : VodListItem, VodMkItem
