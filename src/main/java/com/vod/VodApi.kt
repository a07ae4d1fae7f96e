package com.vod

import com.api.ApiCall
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VodApi {
    /** Uploads a play log, one parameter per log property. */
    @GET("vod/log")
    fun log(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): ApiCall<XuSimpleNullResult<Any>>

    /** The app data of the user [id]. */
    @GET("app")
    fun app(@Query("id") id: String): ApiCall<XuSimpleResult<Any>>
}
