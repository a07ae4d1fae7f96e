/*
 * Waits one second in the calling coroutine, then resumes the detail activity's video view.
 */
package com.player

import com.solrenix.film.video.ui.detail.VodDetailActivity
import kotlinx.coroutines.delay

class DelayedVideoResumeTask(private val activity: VodDetailActivity) {
    suspend fun execute() {
        delay(1000)

        // Resume video playback
        activity.mVideoView.resume()
    }
}
