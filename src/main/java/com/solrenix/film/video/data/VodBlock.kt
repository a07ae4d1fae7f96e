/*
 * Pairs a list of VodCommon items with a moreUrl string, which takes a default value when it is
 * omitted.
 */
package com.solrenix.film.video.data

data class VodBlock(val items: List<VodCommon>, val moreUrl: String = "")
