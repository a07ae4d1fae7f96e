package com.ads

import com.api.ApiCall
import com.c.marketing.base.AppMarketingInfo
import retrofit2.http.GET

// The ad placements configured on the server (the marketing config).
interface MarketingApi {
    @GET("marketing")
    fun marketing(): ApiCall<AppMarketingInfo>
}
