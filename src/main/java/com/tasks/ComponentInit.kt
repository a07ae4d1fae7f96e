package com.tasks

import com.ads.MarketingApi
import com.api.ApiClient
import com.lannodor.CallbackDispatcher
import com.request.launchRequest
import com.solrenix.film.app.start.App
import kotlinx.coroutines.GlobalScope

// Start-up steps of the app's components, by kind: 16 base, 18 view, 19 ad, 20 user.
class ComponentInit(val app: App?, val kind: Int) : () -> Unit {
    constructor(kind: Int) : this(null, kind)

    override fun invoke() {
        when (kind) {
            // Ad: loads the ad placements (marketing config) that the ad slots are served from.
            19 -> launchRequest(ApiClient.create(MarketingApi::class.java).marketing(), GlobalScope, CallbackDispatcher(19))
        }
    }
}
