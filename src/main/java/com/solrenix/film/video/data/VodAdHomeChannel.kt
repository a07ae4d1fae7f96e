/*
 * Wraps a single string as `data`; being a data class, it compares and hashes by that string
 * alone.
 */
package com.solrenix.film.video.data

import com.vod.data.VodListItem
import com.vod.data.VodMkItem

data class VodAdHomeChannel(override val data: String) : VodListItem, VodMkItem
