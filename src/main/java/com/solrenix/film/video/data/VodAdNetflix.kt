/*
 * Wraps one string as the `data` property shared by VodListItem and VodMkItem.
 */
package com.solrenix.film.video.data

import com.vod.data.VodListItem
import com.vod.data.VodMkItem

data class VodAdNetflix(override val data: String) : VodListItem, VodMkItem
