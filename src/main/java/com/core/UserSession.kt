/*
 * Holds the current user in LiveData and derives each selector by mapping that user through
 * CallbackDispatcher with the selector's kind. updateMe writes the user to ConfigStore and then to
 * the LiveData. Observers of the sign-in selector and the id selector forward changes to
 * dispatchers 12, 13 and 14.
 */
package com.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.c.data.Me
import com.lannodor.CallbackDispatcher

/** The signed-in user as LiveData, its field selectors (CallbackDispatcher 6-11) and sign-in events. */
object UserSession {
    val me = MutableLiveData<Me>()
    /** The app data of the `app` request (RequestCallback 1). */
    val appData = LiveEvent<Any>()
    val signedInEvents = LiveEvent<Any>()
    val signedOutEvents = LiveEvent<Any>()

    /**
     * Each selector emits only when its mapped value differs from the previous one, so repeated
     * updates with the same user stay silent.
     */
    val id = select(6)
    val urls = select(7)
    val isSignedIn = select(8)
    val isBindPhone = select(9)
    val isVip = select(10)
    val vipType = select(11)

    init {
        // observeForever must be called on the main thread, so registration goes through
        // runOnMain.
        runOnMain {
            isSignedIn.observeForever { CallbackDispatcher(12).invoke(it) }
            id.observeForever {
                CallbackDispatcher(13).invoke(it)
                CallbackDispatcher(14).invoke(it)
            }
        }
    }

    private fun select(kind: Int): LiveData<Any?> =
        Transformations.distinctUntilChanged(Transformations.map(me) { CallbackDispatcher(kind).invoke(it) })

    fun updateMe(me: Me) {
        // ConfigStore is updated synchronously, before the LiveData value, which may be posted to
        // the main thread and applied later.
        ConfigStore.me = me
        runOnMain { this.me.value = me }
    }
}
