package com.talrolio

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.c.data.Me
import com.core.UserSession
import com.event.EventHub
import com.google.android.material.tabs.TabLayout
import com.solrenix.film.app.start.AppTest
import com.solrenix.film.main.ui.DiscoverActivity
import com.solrenix.film.main.ui.SplashActivity
import com.solrenix.film.video.ui.rank.VodReleaseTgView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class DiscoverTest : AppTest() {
    lateinit var discover: DiscoverFragment

    @Before
    fun openDiscover() {
        UserSession.appData.value = null // a new user: no app data yet
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        discover = followStartedActivity<DiscoverActivity>().supportFragmentManager.fragments.single() as DiscoverFragment
        waitFor { true }
    }

    fun tabs(layout: TabLayout) = (0 until layout.tabCount).map { layout.getTabAt(it)!!.text.toString() } to layout.selectedTabPosition

    inline fun <reified T : Fragment> shown(parent: Fragment): T =
        parent.childFragmentManager.fragments.filterIsInstance<T>().single { it.isResumed }

    // Signs a user in, which starts the sync of the app data (the config of the sub-tabs).
    fun syncAppData() {
        UserSession.updateMe(Me(id = "u" + System.nanoTime()))
        waitFor("app data") { UserSession.appData.value != null }
    }

    fun rows(list: ReleaseListFragment) = texts(list.binding.recyclerView)

    fun releaseCalls() = server.calls.filter { it.path == "vod/release" }.map { it.params["year"] + ":" + it.params["nextKey"] }

    @Test
    fun fourTabsAndTabEventsSwitchThem() {
        assertEquals(listOf("Release", "Netflix New", "Topic", "Rank") to 0, tabs(discover.tabLayout))
        val selected = listOf("rank", "topic", "netflix rank", "xyz").map {
            EventHub.tabEvent.value = it
            waitFor { true }
            discover.tabLayout.selectedTabPosition
        }
        assertEquals(listOf(3, 2, 1, 0), selected)
    }

    @Test
    fun subTabsComeFromTheAppConfig() {
        val release = shown<ReleaseTabFragment>(discover)
        assertEquals(emptyList<String>() to -1, tabs(release.tabLayout.value))
        syncAppData()
        waitFor("release tabs") { release.tabLayout.value.tabCount > 0 }
        // the configured tab "2023" is selected
        assertEquals(listOf("2024", "2023", "2022") to 1, tabs(release.tabLayout.value))
        discover.tabLayout.getTabAt(3)!!.select()
        waitFor { true }
        // the configured tab of the rank page is unknown: the first is selected
        assertEquals(listOf("Hot", "Top Rated") to 0, tabs(shown<RankTabFragment>(discover).tabLayout.value))
    }

    @Test
    fun releaseListLoadsPagesAndAds() {
        syncAppData()
        val release = shown<ReleaseTabFragment>(discover)
        release.tabLayout.value.getTabAt(0)!!.select()
        waitFor("rows") { release.childFragmentManager.fragments.any { it is ReleaseListFragment && it.year == "2024" && rows(it).size == 4 } }
        val list = shown<ReleaseListFragment>(release)
        println(releaseCalls())
        println(rows(list))
        val ad = list.binding.recyclerView.getChildAt(0) as VodReleaseTgView
        assertEquals(View.VISIBLE, ad.visibility)
        ad.performClick()
        assertEquals("https://example.com/club", shadowOf(app).nextStartedActivity.dataString)
        list.binding.refreshLayout.autoRefresh()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitFor { releaseCalls().size == 3 }
        println(releaseCalls())
        println(rows(list))
    }
}
