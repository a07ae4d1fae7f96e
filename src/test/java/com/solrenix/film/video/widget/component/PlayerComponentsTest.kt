/*
 * Checks the control parts of the other players under Robolectric. Title views and error views
 * from the live, thread and short-video players are attached together to one XuExoVideoView
 * through a VodStandardController, whose URL is expected to fail so the error views appear. The
 * title views' back button is tried in and out of fullscreen, and the error views' retry is tried
 * after each failure. A second test opens the cinema screen to toggle its programme list and
 * places the short-video options popup against its anchor button.
 */
package com.solrenix.film.video.widget.component

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.children
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.live.CinemaActivity
import com.solrenix.film.app.start.AppTest
import com.solrenix.film.video.widget.controller.VodStandardController
import com.solrenix.film.video.widget.player.XuExoVideoView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import xyz.doikki.videoplayer.player.VideoView

// The other players' parts (live, thread and short video) on a video view: ClickHandler 20-22, 24 and 25; the
// cinema screen's live control (19) and the short-video options popup (23).
class PlayerComponentsTest : AppTest() {
    @Test
    fun titleBackLeavesFullscreenOnlyThereAndErrorRetryReplaysAfterAnError() {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        val video = XuExoVideoView(a).also { a.setContentView(it) }
        val titles = listOf(XuLiveTitleView(a), XuThreadTitleView(a), XuVideoTitleView(a))
        val errors = listOf(XuLiveErrorView(a), XuVideoErrorView(a))
        // One controller holds all three title views and both error views at once, so each reacts
        // to the same play and fullscreen state.
        video.setVideoController(VodStandardController(a).apply { (titles + errors).forEach { addControlComponent(it) } })
        video.setUrl(server.url() + "none.mp4")
        video.start()
        for (title in titles) {
            // Landscape is set before each tap so a switch to portrait can only come from the back
            // button.
            a.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            title.getChildAt(0).performClick() // not in fullscreen: nothing happens
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.requestedOrientation)
            video.startFullScreen()
            title.getChildAt(0).performClick()
            assertEquals(listOf(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT), listOf(video.isFullScreen, a.requestedOrientation))
        }
        for (error in errors) {
            // Polls up to 500 times, moving the main clock 20 ms and sleeping 4 ms so the player's
            // threads can report the error; after the first retry it waits for the second failure.
            repeat(500) { if (video.currentPlayState != VideoView.STATE_ERROR) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)).also { Thread.sleep(4) } }
            assertEquals(View.VISIBLE, error.visibility)
            error.getChildAt(0).performClick()
            // Retry hides the error view and starts preparing the video again.
            assertEquals(listOf(View.GONE, VideoView.STATE_PREPARING), listOf(error.visibility, video.currentPlayState))
        }
    }

    @Test
    fun theCinemaControlTogglesItsProgrammeAndTheShortVideoOptionsOpenCentredAboveTheirButton() {
        val cinema = Robolectric.buildActivity(CinemaActivity::class.java).setup().get()
        // Exactly one XuLiveControlView sits directly under the page root; single() fails
        // otherwise.
        val control = cinema.findViewById<ViewGroup>(R.id.pageRoot).children.filterIsInstance<XuLiveControlView>().single()
        // Its first child toggles the programme list, which starts out shown and is hidden by this
        // click.
        control.getChildAt(0).performClick()
        assertEquals(View.GONE, cinema.binding.scrollView.visibility)
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        val options = XuVideoControlView(a).also { a.setContentView(it) }
        // Idling lets layout run, so the anchor has a size and a position in its window.
        shadowOf(Looper.getMainLooper()).idle()
        options.anchorView.performClick()
        // The target point is the anchor's horizontal centre at its top edge, in window
        // coordinates.
        val anchor = options.anchorView.let { v -> IntArray(2).also(v::getLocationInWindow).let { listOf(it[0] + v.width / 2, it[1]) } }
        val content = options.popupContent
        val at = content.rootView.layoutParams as WindowManager.LayoutParams // the popup window's place
        // The popup content's horizontal centre and bottom edge, taken from the popup window's x
        // and y plus the measured size, must match that point, so it sits centred just above the
        // button.
        assertEquals(anchor, listOf(at.x + content.measuredWidth / 2, at.y + content.measuredHeight))
    }
}
