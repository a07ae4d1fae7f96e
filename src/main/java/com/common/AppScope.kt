package com.common

import com.api.ApiClient
import com.core.ConfigStore
import com.gameapi.GameApiService
import com.lannodor.CallbackDispatcher
import com.requests.RequestLauncher
import kotlinx.coroutines.GlobalScope

object AppScope {
    /** Syncs the signed-in user's data: the `app` request of CallbackDispatcher 28, and the sb account (its game token: player CallbackDispatcher 14). */
    fun startSync() {
        val id = ConfigStore.me.id
        CallbackDispatcher(28).invoke(id)
        RequestLauncher.launch(ApiClient.create(GameApiService::class.java).getMe(id), GlobalScope, com.player.CallbackDispatcher(14))
            .onError = com.player.CallbackDispatcher(17)
    }
}
