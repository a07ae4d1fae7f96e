package com.talrolio

import android.app.ProgressDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.MarketingStore
import com.calrinia.DrawerListener
import com.common.AppScope
import com.core.UserSession
import com.event.EventHub
import com.google.android.material.tabs.TabLayout
import com.solrenix.film.app.start.AppTest
import com.solrenix.film.main.ui.DiscoverActivity
import com.solrenix.film.main.ui.SplashActivity
import com.solrenix.film.video.ui.rank.VodReleaseTgView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// Discover as a user reaches it from the launcher: its tabs, the sub-tabs of the app config, the release lists.
class DiscoverTest : AppTest() {
    lateinit var screen: ActivityController<DiscoverActivity>
    lateinit var discover: DiscoverFragment
    var synced = 0
    val counter = Observer<Any?> { if (it != null) synced++ }

    @Before
    fun openDiscover() {
        UserSession.appData.value = null // a new user: no app data yet
        UserSession.appData.observeForever(counter)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        screen = Robolectric.buildActivity(DiscoverActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        discover = screen.get().supportFragmentManager.fragments.single() as DiscoverFragment
        waitFor("the ad placements") { MarketingStore.info != null }
    }

    @After
    fun closeDiscover() {
        screen.pause().stop().destroy()
        UserSession.appData.removeObserver(counter)
    }

    fun tabs(layout: TabLayout) = (0 until layout.tabCount).map { layout.getTabAt(it)!!.text.toString() } to layout.selectedTabPosition

    inline fun <reified T : Fragment> page(parent: Fragment, crossinline test: (T) -> Boolean = { it.isResumed }): T {
        waitFor(T::class.simpleName!!) { parent.childFragmentManager.fragments.any { it is T && test(it) } }
        return parent.childFragmentManager.fragments.filterIsInstance<T>().single { test(it) }
    }

    fun releaseTabsFromConfig(): ReleaseTabFragment {
        val release = page<ReleaseTabFragment>(discover)
        sync()
        return release
    }

    // The app-data sync (AppScope.startSync, which start-up and a sign-in start): the server's config of the sub-tabs.
    // It waits until every asked sync has come (the start-up one may still be on its way).
    fun sync() {
        val asked = appCalls()
        AppScope.startSync()
        waitFor("the app data") { appCalls() > asked && appCalls() == synced }
    }

    fun appCalls() = server.calls.count { it.path == "app" }

    fun list(release: ReleaseTabFragment, year: String, rows: Int) =
        page<ReleaseListFragment>(release) { it.year == year && it.view != null && texts(it.binding.recyclerView).size == rows }

    fun rows(list: ReleaseListFragment) = texts(list.binding.recyclerView)

    fun calls(year: String) = server.calls.filter { it.path == "vod/release" && it.params["year"] == year }.map { it.params["nextKey"] }

    fun pullToRefresh(list: ReleaseListFragment) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // an earlier refresh has finished
        list.binding.refreshLayout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun fourTabsAndTabEventsSwitchThem() {
        assertEquals(listOf("Release", "Netflix New", "Topic", "Rank") to 0, tabs(discover.tabLayout))
        // "netflix" is checked before "rank"; an unknown event goes to the first tab
        val selected = listOf("rank", "topic", "netflix rank", "xyz").map {
            EventHub.tabEvent.value = it
            waitFor { true }
            discover.tabLayout.selectedTabPosition
        }
        assertEquals(listOf(3, 2, 1, 0), selected)
    }

    @Test
    fun subTabsComeFromTheAppConfig() {
        // the config's selected tab "2023" is selected
        val release = releaseTabsFromConfig()
        val bar = release.tabLayout.value
        assertEquals(listOf("2024", "2023", "2022") to 1, tabs(bar))
        // the same config again (the next sync) keeps the user's choice
        bar.getTabAt(0)!!.select()
        sync()
        assertEquals(0, bar.selectedTabPosition)
        // an empty config gives the default (no tabs); the config again rebuilds the tabs
        val config = server.data.get("app")
        try {
            server.data.put("app", JSONObject())
            sync()
            assertEquals(emptyList<String>() to -1, tabs(bar))
        } finally {
            server.data.put("app", config)
        }
        sync()
        assertEquals(listOf("2024", "2023", "2022") to 1, tabs(bar))
        // the rank page is made after the config came; its configured tab is unknown, so the first is selected
        discover.tabLayout.getTabAt(3)!!.select()
        assertEquals(listOf("Hot", "Top Rated") to 0, tabs(page<RankTabFragment>(discover).tabLayout.value))
    }

    @Test
    fun releaseListPagesRefreshesScrollsBackAndOpensItsAd() {
        val release = releaseTabsFromConfig()
        release.tabLayout.value.getTabAt(0)!!.select()
        // the first page (with its ad row) and, once its end is shown, the next page of the server's key
        val list = list(release, "2024", 4)
        assertEquals(listOf("Cinema Club", "2024-03-01  Cat Island", "2024-06-12  The Cat Detective", "2024-09-20  Dog Days"), rows(list))
        assertEquals(listOf("", "2"), calls("2024").distinct())
        // the next page showed the loading dialog until it came
        val loading = ShadowDialog.getLatestDialog() as ProgressDialog
        assertEquals("Loading…" to false, shadowOf(loading).message to loading.isShowing)
        val ad = list.binding.recyclerView.getChildAt(0) as VodReleaseTgView
        assertEquals(View.VISIBLE, ad.visibility)
        ad.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.com/club", opened.action to opened.dataString)

        // pull to refresh starts again from an empty key and replaces the rows
        val before = calls("2024").size
        pullToRefresh(list)
        waitFor("refresh") { calls("2024").size == before + 2 && rows(list).size == 4 }
        assertEquals(listOf("", "2"), calls("2024").drop(before))
        assertEquals(4, rows(list).size)

        // on a short screen: back-to-top shows once scrolled and scrolls to the first row
        val recycler = list.binding.recyclerView
        list.binding.refreshLayout.layoutParams.height = 80
        list.binding.refreshLayout.requestLayout()
        waitFor { true }
        assertEquals(View.GONE, list.binding.backToTop.visibility)
        recycler.scrollBy(0, 150)
        waitFor { true }
        assertEquals(View.VISIBLE, list.binding.backToTop.visibility)
        list.binding.backToTop.performClick()
        waitFor { true }
        assertEquals(0, (recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        assertEquals(View.GONE, list.binding.backToTop.visibility)

        // a failed refresh leaves the rows and their next key: reaching the end again asks for no page twice
        server.failing.add("vod/release")
        pullToRefresh(list)
        waitFor("the failed refresh") { calls("2024").size == before + 3 }
        server.failing.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the refresh has finished
        recycler.setItemViewCacheSize(0) // as on a long list, the last row is bound again when it is reached
        recycler.scrollBy(0, 1000)
        waitFor { true }
        Thread.sleep(500)
        assertEquals(listOf("", "2", ""), calls("2024").drop(before))
        assertEquals(4, list.adapter.items.size)
    }

    @Test
    fun releaseListStatesAndFailedAd() {
        val release = releaseTabsFromConfig()
        // 2023 (the configured tab): its ad placement has no ad, so the ad row collapses
        val list2023 = list(release, "2023", 1)
        assertEquals(listOf("2023-11-02  Space Run"), rows(list2023))
        val ad = list2023.binding.recyclerView.getChildAt(0) as VodReleaseTgView
        assertEquals(View.GONE to 0, ad.visibility to ad.childCount)

        release.tabLayout.value.getTabAt(2)!!.select()
        val list = list(release, "2022", 1)
        assertEquals(listOf("No content yet"), rows(list))
        val state = (list.requireView() as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        // offline (a network without validated internet access): no request, the no-network state (the app's state view)
        network(validated = false)
        pullToRefresh(list)
        assertEquals(listOf("No content yet", "No network connection. Tap to retry.", "切换DOH", "Retry"), texts(list.requireView()))
        // back online, tapping the state retries; a failed answer shows the error state
        network(validated = true)
        server.failing.add("vod/release")
        state.performClick()
        waitFor("error") { texts(list.requireView()).contains("Loading failed. Tap to retry.") }
        server.failing.clear()
        state.performClick()
        // an empty answer shows the empty state; tapping it asks again
        waitFor("retry") { calls("2022").size == 3 && texts(state) == listOf("No content yet", "切换DOH", "Retry") }
        state.performClick()
        waitFor("the empty state's retry") { calls("2022").size == 4 }
        assertEquals(listOf("", "", "", ""), calls("2022"))
    }

    @Test
    fun listTabsShowTheListsTheirTabsName() {
        sync()
        fun rows(parent: Fragment, name: String) =
            page<DrawerListener>(parent) { it.view != null && it.list.name == name && it.list.adapter.items.isNotEmpty() }.list.adapter.items.map { it.name }
        val shown = listOf(1 to "netflix_new", 2 to "topic").map { (tab, name) -> discover.tabLayout.getTabAt(tab)!!.select(); rows(discover, name) }
        discover.tabLayout.getTabAt(3)!!.select()
        assertEquals(listOf(listOf("Dog Days", "Cat Island"), listOf("The Cat Detective", "Space Run"), listOf("Cat Island", "The Cat Detective")),
            shown + listOf(rows(page<RankTabFragment>(discover), "hot")))
    }
}
