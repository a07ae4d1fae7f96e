/*
 * Holds one `data` string overriding the interface property, so it can be placed wherever a
 * VodListItem or VodMkItem is expected.
 */
package com.solrenix.film.video.data

import com.vod.data.VodListItem
import com.vod.data.VodMkItem

data class VodAdHome2(override val data: String) : VodListItem, VodMkItem
