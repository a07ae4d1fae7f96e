/*
 * Builds the ranking tab strip from the shared registry config, falling back to the registry's
 * default ranking query when the configured one is empty. The first query entry supplies both the
 * tab types for the pager adapter and the selected tab id. Adapter, listener and mediator are
 * wired in that order, then the configured tab is chosen and session app data is observed for this
 * fragment's lifecycle.
 */
package com.talrolio

import androidx.viewpager2.widget.ViewPager2
import com.base.BaseFragment
import com.dralafen.AppLogger
import com.dralafen.DohRegistry
import com.callbacks.SwitchLambda
import com.callbacks.TabTitleStrategy
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pages.PageFactory
import com.solrenix.film.video.R
import com.session.UserSession
import com.tabs.TabPagerAdapter
import com.tabs.TabSelectionListener
import com.views.ViewLazy

class RankTabFragment : BaseFragment(R.layout.fragment_discover_sub_rank) {

    val tabLayout   = ViewLazy.bind<TabLayout>(this, R.id.tabs)
    val viewPager   = ViewLazy.bind<ViewPager2>(this, R.id.pager)

    override fun onVisibilityChanged(isVisible: Boolean) {}

    override fun setupTabs() {
        AppLogger.log("rank")
        val cfgKey = DohRegistry.shared.config().rankingVodsQuery.ifEmpty { DohRegistry.defaultRankingQuery }
        // cfgKey.first() needs at least one entry, and types keeps the entry's data order, so tab
        // positions match data indexes.
        val types  = cfgKey.first().data.toTypedArray()

        viewPager.value.adapter          = TabPagerAdapter(this, types, PageFactory(5))
        viewPager.value.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        tabLayout.value.addOnTabSelectedListener(TabSelectionListener())
        // attach() requires the pager adapter set above, which is why the adapter is assigned
        // first.
        TabLayoutMediator(tabLayout.value, viewPager.value, TabTitleStrategy(types, this, 6)).attach()
        AppLogger.log("disTab rank")

        // Select the configured tab, falling back to the first one
        val sel = cfgKey.first().selected
        // indexOfFirst gives -1 for an unknown id, which maxOf clamps to 0; with ids [a, b, c],
        // "b" picks 1 and "z" picks 0.
        val index = if (sel.isNotEmpty()) maxOf(cfgKey.first().data.indexOfFirst { it.id == sel }, 0) else 0
        // getTabAt returns null when index is past the last tab, and the safe call then selects
        // nothing.
        tabLayout.value.getTabAt(index)?.select()

        UserSession.appData.observe(this, FunctionObserver(SwitchLambda(cfgKey, this, 2), 1))
    }
}
