/*
 * Lets this package refer to com.api.VodLoadApi by its short name.
 */
package com.video

typealias VodLoadApi = com.api.VodLoadApi
