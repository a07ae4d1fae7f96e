/*
 * Checks that analytics events reach listeners and that release comes last. DatabaseTask cases
 * deliver playback parameters, a video size (to both size callbacks) and an events batch. Then
 * ActionRunnable case 1 on DefaultAnalyticsCollector, and case 16 on PlaybackEventCollector over a
 * media3 ListenerSet, each send player-released and then let the listeners go, so later events log
 * nothing. A last check applies a spatialization behavior to an AudioAttributes builder.
 */
package com.jalderen

import android.media.AudioAttributes.Builder
import android.media.AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER
import android.os.Looper
import com.evnora.ActionRunnable
import com.google.android.exoplayer2.*
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.video.VideoSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import androidx.media3.common.Timeline as Timeline3
import androidx.media3.common.util.ListenerSet as ListenerSet3
import androidx.media3.exoplayer.analytics.AnalyticsListener as Listener3

@RunWith(RobolectricTestRunner::class)
class AnalyticsDispatchTest {
    @Test
    fun eventsReachListenersAndReleaseComesLast() {
        val log = mutableListOf<String>()
        val listener = object : AnalyticsListener {
            override fun onPlaybackParametersChanged(t: EventTime, p: PlaybackParameters) { log += "speed ${p.speed}" }
            override fun onVideoSizeChanged(t: EventTime, s: VideoSize) { log += "size ${s.width}" }
            // The deprecated overload is called too, which is where "legacy 640" comes from.
            @Deprecated("") override fun onVideoSizeChanged(t: EventTime, w: Int, h: Int, r: Int, ratio: Float) { log += "legacy $w" }
            override fun onEvents(p: Player, e: AnalyticsListener.Events) { log += "events ${e.size()}" }
            override fun onPlayerReleased(t: EventTime) { log += "released" }
        }
        // Fixed times on empty timelines; none of its values are asserted.
        val t = EventTime(0, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0)
        DatabaseTask(t, PlaybackParameters(2f), 16).invoke(listener)
        // Case 0 with a VideoSize calls both size callbacks, the new one first.
        DatabaseTask(t, VideoSize(640, 360), 0).invoke(listener)
        val player = ExoPlayer.Builder(getApplication()).build()
        val collector = DefaultAnalyticsCollector(Clock.DEFAULT).apply { addListener(listener); setPlayer(player, Looper.getMainLooper()) }
        // Case 0 with the collector and player passes an empty flag set to onEvents, giving
        // "events 0".
        DatabaseTask(collector, player, 0).invoke(listener, FlagSet.Builder().build())
        // the runnable release() posts: player-released goes out, then the listeners are let go
        ActionRunnable(collector, 1).run()
        // Once released, the collector delivers nothing for this change: no "speed 3.0" shows up.
        collector.onPlaybackParametersChanged(PlaybackParameters(3f))
        // "events 1" is the flush that carries the release itself.
        assertEquals(listOf("speed 2.0", "size 640", "legacy 640", "events 0", "released", "events 1"), log)
        log.clear()
        // The iteration-finished callback logs how many flags each flush carries.
        val set = ListenerSet3<Listener3>(Looper.getMainLooper(), androidx.media3.common.util.Clock.DEFAULT) { _, f -> log += "events ${f.size()}" }
        set.add(object : Listener3 { override fun onPlayerReleased(t: Listener3.EventTime) { log += "released" } })
        val t3 = Listener3.EventTime(0, Timeline3.EMPTY, 0, null, 0, Timeline3.EMPTY, 0, null, 0, 0)
        // Case 16 sends player-released through the set and then lets its listeners go.
        ActionRunnable(PlaybackEventCollector(set) { t3 }, 16).run()
        // Sent after release, so "late" is never logged.
        set.sendEvent(1) { log += "late" }
        assertEquals(listOf("released", "events 1"), log)

        val attributes = Builder().also { AudioAttributesHelper.applySpatializationBehavior(it, SPATIALIZATION_BEHAVIOR_NEVER) }.build()
        // The behavior set through the helper is read back from the built attributes.
        assertEquals(SPATIALIZATION_BEHAVIOR_NEVER, attributes.spatializationBehavior)
    }
}
