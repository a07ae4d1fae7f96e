package com.solrenix.film.video.widget.component

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import com.solrenix.film.app.start.AppTest
import com.solrenix.film.video.widget.controller.VodStandardController
import com.solrenix.film.video.widget.player.XuExoVideoView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import xyz.doikki.videoplayer.player.VideoView

// The other players' parts (live, thread and short video) on a video view: ClickHandler 20-22, 24 and 25.
class PlayerComponentsTest : AppTest() {
    @Test
    fun titleBackLeavesFullscreenOnlyThereAndErrorRetryReplaysAfterAnError() {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        val video = XuExoVideoView(a).also { a.setContentView(it) }
        val titles = listOf(XuLiveTitleView(a), XuThreadTitleView(a), XuVideoTitleView(a))
        val errors = listOf(XuLiveErrorView(a), XuVideoErrorView(a))
        video.setVideoController(VodStandardController(a).apply { (titles + errors).forEach { addControlComponent(it) } })
        video.setUrl(server.url() + "none.mp4")
        video.start()
        for (title in titles) {
            a.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            title.getChildAt(0).performClick() // not in fullscreen: nothing happens
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.requestedOrientation)
            video.startFullScreen()
            title.getChildAt(0).performClick()
            assertEquals(listOf(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT), listOf(video.isFullScreen, a.requestedOrientation))
        }
        for (error in errors) {
            repeat(500) { if (video.currentPlayState != VideoView.STATE_ERROR) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)).also { Thread.sleep(4) } }
            assertEquals(View.VISIBLE, error.visibility)
            error.getChildAt(0).performClick()
            assertEquals(listOf(View.GONE, VideoView.STATE_PREPARING), listOf(error.visibility, video.currentPlayState))
        }
    }
}
