/*
 * Checks back-to-top buttons on every list screen and scroll page, under a small 320 by 240 dp
 * configuration so the content overflows. For lists, scrolledBackToTop waits for a first page of 3
 * rows, asks for the next page, scrolls, and expects the button (and any companion view) to show
 * and then to reset everything on click. Scroll pages get a tall filler view before the same
 * scroll and click. A last test drives DiscoverScrollListener by hand to see which position it
 * reports when scrolling stops.
 */
package com.talrolio

import android.content.Intent
import android.os.Looper
import android.view.*
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.*
import com.adapter.LoadMoreAdapter
import com.c.ui.list.*
import com.calrinia.*
import com.hosts.*
import com.panels.FilterListFragment
import com.solrenix.film.app.start.AppTest
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.discover.*
import com.solrenix.film.video.ui.live.CinemaActivity
import com.solrenix.film.video.ui.thread.*
import com.testing.Rows
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric.buildActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A small screen makes a 400 px scroll move well past the first rows.
 */
@Config(qualifiers = "w320dp-h240dp")
class BackToTopTest : AppTest() {
    /**
     * alsoShown must appear with the button and hide with it; with null, both of its checks pass,
     * because null compares unequal to both false and true.
     */
    fun scrolledBackToTop(list: RecyclerView, button: View, alsoShown: View? = null) {
        waitFor { (list.adapter as? VodList.Rows)?.itemCount == 3 }
        (list.adapter as VodList.Rows).loadMoreHelper.callback.onLoadMore() // the next page too
        waitFor { list.adapter!!.itemCount == 5 }
        assertFalse(button.isShown)
        list.scrollBy(0, 400)
        assertTrue(button.isShown && alsoShown?.isShown != false)
        // waitFor with a condition that is always true only drains pending main-thread work.
        button.performClick(); waitFor { true }
        assertTrue(list.computeVerticalScrollOffset() == 0 && !button.isShown && alsoShown?.isShown != true)
    }

    @Test
    fun everyListScreenScrollsBackToTop() { // DiscoverScrollListener 0-10 and 13-21 (4: staggered grid), ActionDispatcher 8
        for (type in listOf(VodChannelActivity::class.java, VodListBlockActivity::class.java, VodListCategoryActivity::class.java, VodListGeneralActivity::class.java,
                VodNetflixActivity::class.java, VodTimelineActivity::class.java, VodTopicActivity::class.java, VodTopicCateActivity::class.java, ActivityHost::class.java)) {
            val a = buildActivity(type, Intent().putExtra("title", "Cats")).setup().get()
            // The channel screen's top bar and the category screen's tip view are expected to show
            // and hide along with the button.
            val extra = when (a) { is VodChannelActivity -> a.binding.topBar; is VodListCategoryActivity -> a.binding.tipView; else -> null }
            scrolledBackToTop(a.findViewById(R.id.recycler), a.findViewById(R.id.btnTop), extra)
        }
        for (page in listOf<VodListFragment>(ScreenState(), ScreenController(), ViewModelHolder(), DismissListener(), FragmentHost(), DrawerController(),
                DrawerState(), DrawerHost(), FilterListFragment())) {
            // Each fragment is hosted in its own fresh AppCompatActivity, in the content frame.
            buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            scrolledBackToTop(page.list.recycler, page.list.btnTop)
        }
    }

    @Test
    fun scrollPagesGoBackToTop() { // ActionDispatcher 5, 6, 26, 27
        for (type in listOf(ThreadArticleActivity::class.java, CinemaActivity::class.java, ArticleDetailActivity::class.java, ArticleListActivity::class.java)) {
            val a = buildActivity(type).setup().get()
            // A 5000 px view inserted at the top of the content makes each page long enough to
            // scroll.
            a.findViewById<ViewGroup>(R.id.content).addView(View(a), 0, ViewGroup.LayoutParams(-1, 5000)) // a long page
            val page = a.findViewById<NestedScrollView>(R.id.scrollView); val button = a.findViewById<View>(R.id.btnTop)
            waitFor { true }; page.scrollTo(0, 800)
            assertTrue(button.isShown)
            // Two seconds of main-clock time let the smooth scroll run out, and computeScroll
            // applies its last step.
            button.performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); page.computeScroll() // the next frame
            assertTrue(type.simpleName, page.scrollY == 0 && !button.isShown)
        }
    }

    @Test
    fun positionReportedAtTheEndIsTheLastRow() { // DiscoverScrollListener 12
        val a = buildActivity(AppCompatActivity::class.java).setup().get()
        // 10 rows of 200 px in a 300 px high list, so the furthest scroll offset is 2000 - 300 =
        // 1700.
        val list = RecyclerView(a).apply { layoutManager = LinearLayoutManager(a); adapter = Rows(10, 200) }
        a.setContentView(list, ViewGroup.LayoutParams(-1, 300)); waitFor { true }
        val report = LoadMoreAdapter(LoadMoreAdapter.ListViewModel().apply { repeat(10) { items += it } })
        val listener = DiscoverScrollListener(report, 12)
        // At offset 450 the rows cover 0-200, 200-400 and 400-600, so row 2 is the first visible,
        // and stopping (state 0) reports it.
        list.scrollBy(0, 450); listener.onScrollStateChanged(list, 0); val middle = report.viewModel.position
        // State 1, dragging, leaves the reported position alone, even though the list is now at
        // its end.
        list.scrollBy(0, 5000); listener.onScrollStateChanged(list, 1); val dragging = report.viewModel.position
        listener.onScrollStateChanged(list, 0)
        // Stopping at offset 1700 shows row 8 first, yet 9, the last row, is reported.
        assertEquals(listOf(2, 2, 9), listOf(middle, dragging, report.viewModel.position))
    }
}
