/*
 * Carries one overridden `data` string, usable as a VodListItem or a VodMkItem.
 */
package com.solrenix.film.video.data

import com.vod.data.VodListItem
import com.vod.data.VodMkItem

data class VodAdTimeline(override val data: String) : VodListItem, VodMkItem
