/*
 * Retrofit call that sends a cinema load log, each map entry becoming one query parameter.
 */
package com.video

import com.api.ApiCall
import com.c.data.XuSimpleNullResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CinemaLoadApi {
    @GET("cinema/loadLog")
    fun cinemaLoadLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): ApiCall<XuSimpleNullResult<Any>>
}
