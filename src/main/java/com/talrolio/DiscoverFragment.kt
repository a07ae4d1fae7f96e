/*
 * Shows four discovery tabs in a ViewPager2, with titles bound through a TabLayoutMediator. Other
 * code can switch tabs by posting event strings. initView builds the tabs, attaches the pager and
 * mediator, and selects the first tab. It then observes EventHub.tabEvent through an
 * ActionDispatcher of kind 0, which maps each string to a tab index.
 */
package com.talrolio

import androidx.viewpager2.widget.ViewPager2
import com.base.XuFragment
import com.c.data.Tab
import com.callbacks.TabFragmentFactory
import com.event.EventHub
import com.dralafen.AppLogger
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.listeners.TabTitleBinder
import com.pager.DiscoverPagerAdapter
import com.solrenix.film.video.R
import com.tab.FixedTabIndicator
import com.viewbind.bindView

class DiscoverFragment : XuFragment(R.layout.fragment_discover) {

    override fun loadData(refresh: Boolean) {
    }

    val tabLayout by bindView<TabLayout>(R.id.tabs)
    val viewPager by bindView<ViewPager2>(R.id.pager)

    override fun initView() {
        AppLogger.restoreCurrentTabIndex("discover")
        // The order of this array sets tab positions 0 to 3, which ActionDispatcher kind 0 selects
        // by keyword.
        val tabs = arrayOf(
            Tab("release", AppLogger.getString(R.string.common_tab_release), 0, "release"),
            Tab("netflixNew", AppLogger.getString(R.string.common_tab_netflix_new), 1, "netflix_new"),
            Tab("topic", AppLogger.getString(R.string.common_tab_topic), 1, "topic"),
            Tab("rank", AppLogger.getString(R.string.common_tab_rank), 2, "rank"),
        )
        viewPager.adapter = DiscoverPagerAdapter(this, tabs, TabFragmentFactory(4))
        // -1 is ViewPager2's default limit, which leaves page retention to RecyclerView caching.
        viewPager.offscreenPageLimit = -1

        tabLayout.addOnTabSelectedListener(FixedTabIndicator())

        TabLayoutMediator(tabLayout, viewPager, TabTitleBinder(tabs, this, 5)).attach()

        tabLayout.getTabAt(0)?.select() // 默认首页

        // Tab switch requests arriving as event strings
        val onTabEvent = ActionDispatcher(this, 0)
        EventHub.tabEvent.observe(this, ObserverAdapter(onTabEvent, 0))
    }
}
