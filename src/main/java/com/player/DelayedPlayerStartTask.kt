/*
 * Waits 1500 ms in the calling coroutine, then posts a play event to the view model.
 */
package com.player

import com.solrenix.film.video.ui.detail.VodPlayerActivity
import kotlinx.coroutines.delay

class DelayedPlayerStartTask(private val activity: VodPlayerActivity) {
    suspend fun execute() {
        delay(1500L)
        activity.viewModel.playEvent.post(Any())
    }
}
