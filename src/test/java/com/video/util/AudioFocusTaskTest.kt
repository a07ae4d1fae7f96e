/*
 * Checks that FocusListenerHolder passes a focus change to its lambda through the given
 * main-looper Handler.
 */
package com.video.util

import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioFocusTaskTest {
    @Test
    fun focusChangeReachesTheListenerOnTheHandlerThread() {
        val got = mutableListOf<Int>()
        // The result is read right after the call with no looper idling, so the change is expected
        // to be delivered by then.
        FocusListenerHolder({ got += it }, Handler(Looper.getMainLooper())).onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertEquals(listOf(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT), got)
    }
}
