/*
 * Runs UI pieces of the app on Robolectric activities and checks where each one ends up. Episode
 * sheets and panels are opened at a chosen episode, tab pagers and detail screens at a given
 * position, and a quality picker, an overlay permission fragment, a ticking controller, an empty
 * recharge history and subscribe tips are each driven through their actions. Time moves only
 * through idle or waitFor on the main looper, so each check follows an explicit idle.
 */
package com.video.util

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.*
import com.c.ui.block.VodTabPager2View
import com.c.ui.state.StateLayout
import com.evnora.ActionRunnable
import com.evnora.VideoFeedFragment
import com.page.ScrollPage
import com.overlay.OverlayPermissionFragment
import com.panel.*
import com.sheet.*
import com.solrenix.film.app.start.AppTest
import com.solrenix.film.sb.ui.RechargeHistoryActivity
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.ui.home.VodSubscribeTipView
import com.solrenix.film.video.ui.thread.ThreadVideoActivity
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.solrenix.film.video.widget.component.XuVodControlBitrateView
import com.solrenix.film.video.widget.controller.VideoThreadController
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric.buildActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

class PanelTasksTest : AppTest() {
    /**
     * Builds a fresh activity on each call, so views from one check are not left on the next
     * activity.
     */
    fun act() = buildActivity(AppCompatActivity::class.java).setup().get()
    fun idle(s: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))
    // Shows the 50 episodes at the 30th; the chosen one is in full view.
    fun shownAt(v: Any, root: View): Int {
        // show is looked up by name because the sheets and panels share no common type here; the
        // last fully visible row of the recyclerView under root is returned.
        v.javaClass.getMethod("show", List::class.java, Int::class.java).invoke(v, (1..50).map { "Episode $it" }, 30); idle()
        return (root.findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
    }

    @Test
    fun episodeListsOpenAtTheChosenEpisode() { // ScrollTask 1-4, 6, 8-15
        val a = act()
        val sheets = listOf(ListSheet(a), SmoothScrollSheet(a), DirectSheet(a), OffsetSheet(a), PopupSheet(a), PagedSheet(a), NumberedSheet(a), GridSheet(a))
        // Sheets are searched through their window's decorView; OffsetSheet and NumberedSheet are
        // expected to stop one row short, at 29.
        assertEquals(listOf(30, 30, 30, 29, 30, 30, 29, 30), sheets.map { shownAt(it, it.window!!.decorView) })
        // Panels are set as the content view and act as their own root.
        assertEquals(listOf(30, 30), listOf(GridPanel(a), ListPanel(a)).map { a.setContentView(it); shownAt(it, it) })
        val tabs = VodTabPager2View(a).also { a.setContentView(it); it.setTabs(listOf("a", "b", "c", "d"), 3) }
        // setTabs gets selected index 3, the last of four tabs, and the selection is read only
        // after idling.
        idle(); assertEquals(3, tabs.tabLayout.selectedTabPosition)
        val position = Intent().putExtra("position", 1)
        val video = buildActivity(VideoDetailActivity::class.java, position).setup().get()
        val thread = buildActivity(ThreadVideoActivity::class.java, position).setup().get()
        // Both activities read position 1 from the intent extra; the video screen's list is
        // expected to show that row first.
        waitFor { video.selectedPosition == 1 && thread.selectedPosition == 1 }
        assertEquals(1, (video.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun playerAndAccountParts() { // ActionRunnable 7, 9, 20; player CallbackDispatcher 8, 13; ActivityProvider
        val a = act(); var chosen = ""
        val bitrate = XuVodControlBitrateView(a).apply { a.setContentView(this); showQualities(listOf("720P", "1080P")) { chosen = it } }
        // Clicking child 1 picks the second quality, 1080P, and is expected to hide the panel.
        bitrate.bitratePanel.getChildAt(1).performClick(); idle()
        assertEquals("1080P" to View.GONE, chosen to bitrate.bitratePanel.visibility)

        val results = mutableListOf<String>()
        for (granted in listOf(false, true)) {
            ShadowSettings.setCanDrawOverlays(granted)
            // commitNow adds the fragment at once, so the runnable below finds it attached.
            val f = OverlayPermissionFragment(); a.fragmentManager.beginTransaction().add(f, "overlay").commitNow()
            OverlayPermissionFragment.callback = object : OverlayPermissionFragment.Result {
                override fun onGranted() { results += "granted" }
                override fun onDenied(reason: String) { results += reason }
            }
            // After action 7 runs, both the denied and the granted pass expect the static callback
            // to be cleared and the fragment removed.
            ActionRunnable(f, 7).run(); idle()
            assertTrue(OverlayPermissionFragment.callback == null && !f.isAdded)
        }
        // The denied pass reports a reason starting with No permission, and the granted pass
        // reports granted.
        assertEquals(listOf(true, true), listOf(results[0].startsWith("No permission"), results[1] == "granted"))

        var ticks = 0; val ticker = VideoThreadController(View(a).also { a.setContentView(it) }) { ticks++ }.apply { running = true }
        ActionRunnable(ticker, 20).run(); idle(3); ticker.running = false; idle(3)
        // The 5 ticks are counted over both idles, the second of which comes after running is
        // cleared.
        assertEquals(5, ticks)

        val history = buildActivity(RechargeHistoryActivity::class.java).setup().get()
        val state = history.findViewById<StateLayout>(R.id.stateLayout)
        waitFor { state.emptyView?.isShown == true }
        // The empty view is expected to be the only text in the state layout.
        assertEquals(listOf("\u6682\u65e0\u5145\u503c\u8bb0\u5f55"), texts(state))
        assertEquals(0.6f, history.findViewById<View>(R.id.fl_exit).alpha)

        val tips = List(2) { VodSubscribeTipView(a, null) }
        tips[0].performClick(); a.setContentView(tips[1])
        // Both tips are expected to hold the same viewModel value, and the second one, set as
        // content after the first was clicked, is not shown.
        assertTrue(tips[0].viewModel.value === tips[1].viewModel.value && !tips[1].isShown)
    }

    /**
     * A 320 by 240 dp screen is small enough that the feed, the danmaku screen and the scroll page
     * all need scrolling.
     */
    @Test @Config(qualifiers = "w320dp-h240dp")
    fun feedPositionDanmakuAndPageTop() { // ScrollTask 5; ActionRunnable 10, 11
        val feed = VideoFeedFragment().apply { arguments = bundleOf("tab" to "hot", "position" to "1") }
        act().supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        val rows = (feed.view as ViewGroup).getChildAt(0) as RecyclerView
        waitFor { rows.childCount > 0 }
        // The position argument is passed as the string 1, and the feed opens with row 1 at the
        // top.
        assertEquals(1, (rows.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        val dan = buildActivity(VodDetailActivity::class.java, Intent().putExtra("danmaku", "Hi")).setup().get().binding.txtDan
        idle(4); val shown = dan.isShown && dan.text.toString() == "Hi"
        // The danmaku text Hi is expected to be visible after 4 seconds and hidden after 2 more.
        idle(2); assertTrue(shown && !dan.isShown)

        val page = ScrollPage(); act().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Scrolling is tried only once the content has both of its children, since the page has
        // nothing to scroll before that.
        val b = page.requireBinding(); waitFor { b.content.childCount == 2 }
        // A 50 px scroll is enough to show the back-to-top button; clicking it returns to 0 and
        // hides it.
        b.scrollView.scrollTo(0, 50); assertTrue(b.btnTop.isShown)
        b.btnTop.performClick(); idle()
        assertEquals(0 to false, b.scrollView.scrollY to b.btnTop.isShown)
        b.scrollView.scrollTo(0, 50); b.refresh.autoRefresh()
        // A refresh after scrolling should make a second vod/list call and bring the page back to
        // the top.
        waitFor("the refreshed page at its top") { server.calls.count { it.path == "vod/list" } == 2 && b.scrollView.scrollY == 0 }
    }
}
