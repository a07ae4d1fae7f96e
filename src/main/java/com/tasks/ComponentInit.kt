package com.tasks

import com.ads.MarketingApi
import com.api.ApiClient
import com.c.ui.state.SimpleStateView
import com.dralafen.NoticeApi
import com.lannodor.CallbackDispatcher
import com.request.launchRequest
import com.solrenix.film.app.start.App
import kotlinx.coroutines.GlobalScope

// Start-up steps of the app's components, by kind: 16 base, 18 view, 19 ad, 20 user.
class ComponentInit(val app: App?, val kind: Int) : () -> Unit {
    constructor(kind: Int) : this(null, kind)

    override fun invoke() {
        when (kind) {
            // Base: the announcements, stored as they arrive (CallbackDispatcher 3).
            16 -> launchRequest(ApiClient.create(NoticeApi::class.java).announcements(), GlobalScope, CallbackDispatcher(3))
            // View: the app's style of the state views (CallbackDispatcher 20: texts, buttons and the "switch DOH" button).
            18 -> SimpleStateView.style = CallbackDispatcher(20)
            // Ad: loads the ad placements (marketing config) that the ad slots are served from.
            19 -> launchRequest(ApiClient.create(MarketingApi::class.java).marketing(), GlobalScope, CallbackDispatcher(19))
            // User, once start-up is over: with an account key kept from an earlier login, fetch its user (CallbackDispatcher 1),
            // else publish the anonymous one; either way the id observer starts the sync (CallbackDispatcher 14).
            20 -> android.os.Handler(android.os.Looper.getMainLooper()).post {
                val key = com.core.ConfigStore.userKey
                if (key.isEmpty()) com.core.UserSession.updateMe(com.core.ConfigStore.me)
                else launchRequest(ApiClient.create(com.api.XuApiService::class.java).getMe(key), GlobalScope, CallbackDispatcher(1))
            }
        }
    }
}
