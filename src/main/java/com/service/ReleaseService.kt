package com.service

import com.api.ApiCall
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VodReleasePage
import retrofit2.http.GET
import retrofit2.http.Query

// Release calendar endpoint: one page of a year's releases, from the page key (empty for the first page).
interface ReleaseService {
    @GET("vod/release")
    fun getReleaseList(@Query("year") year: String, @Query("nextKey") nextKey: String): ApiCall<XuSimpleResult<VodReleasePage>>
}
