package com.common

import com.core.ConfigStore
import com.lannodor.CallbackDispatcher

object AppScope {
    /** Syncs the signed-in user's app data: the `app` request of CallbackDispatcher 28. */
    fun startSync() {
        CallbackDispatcher(28).invoke(ConfigStore.me.id)
    }
}
