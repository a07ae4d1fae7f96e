package com.vod

import com.api.ApiCall
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodEpisodeItem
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

    /** The video [vodId] and its episodes. */
    @GET("vod/info")
    fun info(@Query("vodId") vodId: String): ApiCall<XuSimpleResult<VodCommon>>

    @GET("vod/episodes")
    fun episodes(@Query("vodId") vodId: String): ApiCall<XuSimpleResult<List<VodEpisodeItem>>>
}
