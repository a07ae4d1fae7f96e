/*
 * Retrofit interface in which each method returns an unstarted ApiCall that ApiRequest runs before
 * it hands on the decoded body. GETs send their arguments as query parameters, and the
 * form-encoded POSTs send theirs as fields.
 */
package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.data.VodCommon
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// The list screens' pages, the short-video feed, likes and reports, the recharge history.
interface VodListApi {
    @GET("vod/list")
    fun list(@Query("name") name: String, @Query("page") page: Int): ApiCall<XuSimpleResult<VodListPage>>

    @GET("video/feed")
    fun feed(@Query("tab") tab: String): ApiCall<XuSimpleResult<List<VideoDetail>>>

    /**
     * Retrofit writes the Boolean as the field text true or false.
     */
    @FormUrlEncoded
    @POST("video/like")
    fun like(@Field("id") id: String, @Field("like") like: Boolean): ApiCall<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("video/report")
    fun report(@Field("vodId") vodId: String, @Field("reason") reason: String, @Field("title") title: String, @Field("content") content: String,
        @Field("contact") contact: String): ApiCall<XuSimpleNullResult<Any>>

    @GET("sb/rechargeHistory")
    fun rechargeHistory(): ApiCall<XuSimpleResult<List<String>>>
}

/**
 * The defaults give an empty page with hasMore false when no values are passed.
 */
data class VodListPage(val items: List<VodCommon> = emptyList(), val hasMore: Boolean = false)
