package com.pages

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.c.data.Tab
import com.calrinia.DrawerListener
import com.talrolio.RankTabFragment
import com.talrolio.ReleaseListFragment
import com.talrolio.ReleaseTabFragment

// Makes the page of a tab: 4 the main Discover tabs, 5 a ranking tab (the list its id names), 6 a release year tab.
class PageFactory(val kind: Int) : (Any?) -> Fragment {
    override fun invoke(tab: Any?): Fragment {
        tab as Tab
        return when (kind) {
            4 -> when (tab.type) {
                0 -> ReleaseTabFragment()
                2 -> RankTabFragment()
                // The list that the tab's key names.
                else -> DrawerListener().apply { arguments = bundleOf("name" to tab.key) }
            }
            5 -> DrawerListener().apply { arguments = bundleOf("name" to tab.id) }
            6 -> ReleaseListFragment().apply { arguments = bundleOf("year" to tab.id) }
            else -> Fragment()
        }
    }
}
