/*
 * Retrofit interface for the search screen: hot keywords, result tabs, suggestions for a keyword,
 * paged results and keyword feedback, plus the load-log upload. Each method returns an unstarted
 * ApiCall.
 */
package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VodHotKey
import com.solrenix.film.video.data.VodSearchResult
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodSearchTab
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

// Video search endpoints and the load log upload.
interface VodLoadApi {
    @GET("vod/hotKeys")
    fun hotKeys(): ApiCall<XuSimpleResult<List<VodHotKey>>>

    @GET("vod/searchTabs")
    fun searchTabs(): ApiCall<XuSimpleResult<List<VodSearchTab>>>

    @GET("vod/suggest")
    fun suggest(@Query("keyword") keyword: String): ApiCall<XuSimpleResult<List<VodSearchSuggest>>>

    /**
     * All three values are sent as query parameters of one GET.
     */
    @GET("vod/search")
    fun search(@Query("pageToken") pageToken: String, @Query("keyword") keyword: String, @Query("cursor") cursor: String):
        ApiCall<XuSimpleResult<VodSearchResult>>

    @FormUrlEncoded
    @POST("vod/feedback")
    fun feedback(@Field("keyword") keyword: String, @Field("content") content: String): ApiCall<XuSimpleNullResult<Any>>

    /**
     * Each map entry becomes one query parameter, its value written as text. JvmSuppressWildcards
     * keeps the Java parameter type as Map<String, Object> rather than a wildcard type.
     */
    @GET("vod/loadLog")
    fun vodLoadLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): ApiCall<XuSimpleNullResult<Any>>
}
