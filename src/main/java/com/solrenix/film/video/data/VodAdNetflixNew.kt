/*
 * Holds a single `data` string; instances are equal exactly when their strings are equal.
 */
package com.solrenix.film.video.data

import com.vod.data.VodListItem
import com.vod.data.VodMkItem

data class VodAdNetflixNew(override val data: String) : VodListItem, VodMkItem
