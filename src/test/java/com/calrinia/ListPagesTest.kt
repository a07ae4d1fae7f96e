/*
 * Robolectric tests of the app's paged list pages against a recording test server: they make
 * "vod/list" fail, retry from the error state, tap the load-more footer, pull to refresh and open
 * pages by route, then judge by the rows shown and the page numbers each list requested.
 */
package com.calrinia

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.c.ui.list.VodListFragment
import com.c.ui.state.StateLayout
import com.c.ui.widget.CustomLoadMoreLineView
import com.evnora.VideoFeedFragment
import com.hosts.FragmentHost
import com.lannodor.*
import com.lists.RecordListFragment
import com.panels.*
import com.router.Router
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.*
import com.solrenix.film.app.start.AppTest
import com.solrenix.film.main.ui.PageActivity
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.discover.VodTopicActivity
import com.solrenix.film.video.ui.live.CinemaActivity
import com.talrolio.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class ListPagesTest : AppTest() {
    /**
     * commitNow attaches the fragment before returning, so its view and list exist when the caller
     * reads them.
     */
    fun <T : Fragment> host(f: T): T = f.also {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    /**
     * Reads the recorded calls under their lock and returns the page parameters of this list's
     * "vod/list" requests in order, e.g. ["0", "1"] after one load-more.
     */
    fun pages(name: String) = synchronized(server.calls) { server.calls.filter { it.path == "vod/list" && it.params["name"] == name }.map { it.params["page"] } }
    /**
     * Reads a private listener field of the refresh layout by reflection, so tests can call it
     * directly instead of dragging.
     */
    fun <T> SmartRefreshLayout.listener(name: String) = SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
    fun pull(f: VodListFragment) = f.list.refresh.listener<OnRefreshListener>("mRefreshListener").onRefresh(f.list.refresh)
    fun shown(f: VodListFragment) = f.list.adapter.items.map { it.name }

    @Test
    fun failedListIsRetriedAndItsFooterLoadsTheNextPageOnce() { // ClickHandler 0-8 (retry), 3 (footer)
        server.failing += "vod/list"
        // The type only labels the assertion message; every page goes through the same fail, retry
        // and load cycle.
        for ((page, type) in listOf(PagedListFragment() to 0, DrawerListener() to 1, GridListFragment() to 2, RefreshListFragment() to 4, FilterListFragment() to 7, RecordListFragment() to 8)) {
            host(page); val state = page.list.state
            waitFor("error") { state.errorView.isShown }
            assertEquals(listOf("Loading failed", "切换DOH", "Retry"), texts(state.errorView)) // the app's styled state view
            server.failing.clear()
            page.list.retry.performClick()
            // Right after the tap, before any answer, the loading view must already have replaced
            // the error view.
            assertTrue("$type", state.loadingView.isShown && !state.errorView.isShown)
            waitFor("first page") { page.list.recycler.isShown && shown(page) == listOf("Cat Island", "The Cat Detective") }
            server.failing += "vod/list"
        }
        server.failing.clear(); server.calls.clear()
        val page = host(PagedListFragment()); waitFor { shown(page).size == 2 }
        // Position 2 is the row after the two loaded items, where the footer sits.
        page.list.recycler.scrollToPosition(2); waitFor { page.list.recycler.layoutManager!!.findViewByPosition(2) != null }
        val footer = page.list.recycler.layoutManager!!.findViewByPosition(2) as CustomLoadMoreLineView
        assertEquals("Tap to load more", footer.vText.text.toString())
        // Two quick taps must still fetch only one more page, so the requests end up as "0" and
        // "1".
        footer.vText.performClick(); footer.vText.performClick()
        waitFor("next page") { shown(page).size == 4 }
        assertEquals(listOf("0", "1"), pages("PagedListFragment"))
        assertEquals(2, page.list.adapter.loadState)
    }

    @Test
    fun listScreenRouteShowsItsRowsAndRetriesAfterAnError() { // Router, VodList
        server.failing += "vod/list"
        Router.open(app, Uri.parse("vod/topic"), Bundle(), null, null)
        val a = followStartedActivity<VodTopicActivity>()
        val state = a.findViewById<StateLayout>(R.id.stateLayout)
        waitFor("error") { state.errorView.isShown }
        server.failing.clear()
        state.errorState().vButton.performClick()
        waitFor("rows") { texts(a.binding.recycler) == listOf("Cat Island", "The Cat Detective") }
    }

    @Test
    fun eachPagePulledReloadsItsFirstPage() { // ComponentAdapter refresh variants, ActionInvoker, LayoutInvoker
        val controller = DrawerController()
        for (page in listOf(PlayerController(), PlayerHost(), ControllerView(), PlaybackCallback(), PlaybackListener(), ScreenState(), ScreenController(),
                ViewModelHolder(), ListenerHost(), FragmentHost(), controller, DrawerState(), DrawerListener(), DrawerHost(), DismissListener())) {
            val name = page.javaClass.simpleName
            host(page)
            // Before loading, this page's recycler does not yet hold the list's adapter; after the
            // loop the list adapter is expected on the page's own recycler.
            if (page === controller) assertTrue((controller.list.recycler.adapter !== controller.list.adapter))
            // Each page must send its own class name as the list name, and a pull must ask for
            // page 0 again, giving ["0", "0"].
            waitFor(name) { shown(page).size == 2 && pages(name).size == 1 }
            pull(page)
            waitFor(name) { pages(name) == listOf("0", "0") }
        }
        assertSame(controller.list.adapter, controller.recycler.adapter)
        // The cinema screen is checked the same way through its own refresh layout, with the list
        // name "cinema".
        val cinema = Robolectric.buildActivity(CinemaActivity::class.java).setup().get(); waitFor { pages("cinema").size == 1 }
        cinema.findViewById<SmartRefreshLayout>(R.id.refreshLayout).run { listener<OnRefreshListener>("mRefreshListener").onRefresh(this) }
        waitFor { pages("cinema").size == 2 }
        // A pull while a load runs only ends the pull.
        server.calls.clear()
        val busy = host(PlayerHost()); waitFor { shown(busy).size == 2 }
        busy.viewState.loading = true
        pull(busy)
        // The sleep and an empty wait let any request the pull might send arrive before the count
        // is checked.
        Thread.sleep(300); waitFor { true }
        assertEquals(listOf("0"), pages("PlayerHost"))
        // The staggered grid: a pull switches load-more off until the answer; a pull up loads the next page.
        val grid = host(DismissListener()); waitFor { shown(grid).size == 2 }
        pull(grid)
        assertFalse(grid.loadMore.isEnabled)
        waitFor { pages("DismissListener").size == 2 && grid.loadMore.isEnabled }
        // Calls the private load-more listener directly; two more rows must follow.
        grid.list.refresh.listener<OnLoadMoreListener>("mLoadMoreListener").onLoadMore(grid.list.refresh)
        waitFor { shown(grid).size == 4 }
    }

    @Test
    fun routesOpenTheirPages() { // PageActivity "page/list" and "page/feed"; DiscoverScrollListener 12 on the feed
        // Opens a route and returns the only fragment of the started PageActivity; single() fails
        // if it holds none or several.
        fun open(route: String) = Router.open(app, Uri.parse(route), Bundle(), null, null).let { followStartedActivity<PageActivity>().supportFragmentManager.fragments.single() }
        val list = open("page/list?name=ScreenState") as ScreenState
        waitFor { shown(list) == listOf("Cat Island", "The Cat Detective") }
        val feed = open("page/feed?tab=hot") as VideoFeedFragment
        val rows = (feed.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        waitFor { rows.childCount > 0 }
        // The main looper is idled two seconds so the smooth scroll settles and the feed records
        // position 1.
        rows.smoothScrollToPosition(1); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, feed.positionReport.viewModel.position)
    }
}
