/*
 * Builds the release tab strip in the same way: the registry's release query, or its default when
 * empty, gives the tab types and the preselected tab id from its first entry. The ViewPager2 gets
 * an adapter built with a page factory, the TabLayout gets a selection listener, and a
 * TabLayoutMediator links the two using a title strategy over the same types. After the tab is
 * selected, session app data is observed with this fragment as the lifecycle owner.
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

class ReleaseTabFragment : BaseFragment(R.layout.fragment_discover_sub_release) {

    val tabLayout   = ViewLazy.bind<TabLayout>(this, R.id.tabs)
    val viewPager   = ViewLazy.bind<ViewPager2>(this, R.id.pager)

    override fun onVisibilityChanged(isVisible: Boolean) {}

    override fun setupTabs() {
        AppLogger.log("release")
        val cfgKey = DohRegistry.shared.config().releaseVodsQuery.ifEmpty { DohRegistry.defaultReleaseQuery }
        // The same array feeds the adapter and the title strategy, so page and title positions
        // line up.
        val types  = cfgKey.first().data.toTypedArray()

        viewPager.value.adapter          = TabPagerAdapter(this, types, PageFactory(6))
        viewPager.value.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        tabLayout.value.addOnTabSelectedListener(TabSelectionListener())
        // Attaching after the adapter is set is required, because the mediator reads the adapter's
        // item count when it attaches.
        TabLayoutMediator(tabLayout.value, viewPager.value, TabTitleStrategy(types, this, 7)).attach()
        AppLogger.log("disTab later")

        // Select the configured tab, falling back to the first one
        val sel = cfgKey.first().selected
        // A missing or unmatched selected id falls back to tab 0; for example, with data ids [x,
        // y] and sel "y" the index is 1.
        val index = if (sel.isNotEmpty()) maxOf(cfgKey.first().data.indexOfFirst { it.id == sel }, 0) else 0
        tabLayout.value.getTabAt(index)?.select()

        // The observer is bound to this fragment as lifecycle owner, so updates only arrive while
        // it is active.
        UserSession.appData.observe(this, FunctionObserver(SwitchLambda(cfgKey, this, 3), 2))
    }
}
