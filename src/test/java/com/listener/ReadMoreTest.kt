/*
 * Tests both ReadMoreTextView classes: text longer than collapsedLines is cut to that many lines
 * with a "more" suffix, each click toggles between collapsed and expanded, and the expand listener
 * hears each change. It also checks that the synopsis on VodDetailActivity, opened through the
 * router, collapses and expands.
 */
package com.listener

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.c.ui.tv.ReadMoreTextView
import com.router.Router
import com.solrenix.film.app.start.AppTest
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.detail.VodDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadMoreTest : AppTest() {
    /**
     * Advances the main looper by two seconds so that posted layout and text work has run before
     * the text is read.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun longTextCollapsesToItsLinesAndTapsToggleIt() { // LayoutDispatchListener 0 and 5, ReadMoreToggleListener 0 and 1
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(); val heard = mutableListOf<Any?>()
        // Sets three collapsed lines, the two labels and a listener before the text, so the first
        // layout already collapses it.
        fun <T : ReadMoreTextView> T.show(text: String) = apply {
            collapsedLines = 3; moreText = "more"; lessText = "less"; setExpandListener { heard += it }
            a.setContentView(this); setText(text); idle()
        }
        val six = (1..6).joinToString("\n") { "line $it" }; val collapsed = "line 1\nline 2\nline 3more"
        for (view in listOf(ReadMoreTextView(a), com.b.tv.ReadMoreTextView(a))) {
            view.show(six); val shown = mutableListOf(view.text.toString())
            repeat(2) { view.performClick(); shown += view.text.toString() }
            // The first click expands the text and appends "less", and the second click collapses
            // it again.
            assertEquals(listOf(collapsed, six + "less", collapsed), shown)
        }
        assertEquals(listOf(false, true, false), heard)
        // Text of exactly three lines fits collapsedLines, so it stays as it is with no suffix.
        assertEquals("a\nb\nc", ReadMoreTextView(a).show("a\nb\nc").text.toString())
    }

    @Test
    fun videoSynopsisReadsMore() { // VodDetailActivity
        Router.open(app, Uri.parse("vod/detail?vodId=1"), Bundle(), null, null)
        val a = followStartedActivity<VodDetailActivity>(); val desc = a.findViewById<ReadMoreTextView>(R.id.vodDesc)
        // The detail loads asynchronously, so the test waits until the synopsis shows its
        // collapsed form ending in "… More".
        waitFor { desc.text.endsWith("… More") }
        assertEquals("Cat Island", texts(a.window.decorView)[0])
        desc.performClick()
        // Expanded, the synopsis is the server's full desc for the first video followed by "
        // Less".
        assertEquals(server.data.getJSONArray("videos").getJSONObject(0).getString("desc") + " Less", desc.text.toString())
    }
}
