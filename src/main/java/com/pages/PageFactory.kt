package com.pages

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.c.data.Tab
import com.talrolio.RankTabFragment
import com.talrolio.ReleaseListFragment
import com.talrolio.ReleaseTabFragment

// Makes the page of a tab: 4 the main Discover tabs, 5 a ranking tab, 6 a release year tab.
class PageFactory(val kind: Int) : (Any?) -> Fragment {
    override fun invoke(tab: Any?): Fragment {
        tab as Tab
        return when (kind) {
            4 -> when (tab.type) {
                0 -> ReleaseTabFragment()
                2 -> RankTabFragment()
                // The list pages of the other Discover tabs and of the ranking tabs are not in this slice.
                else -> Fragment()
            }
            6 -> ReleaseListFragment().apply { arguments = bundleOf("year" to tab.id) }
            else -> Fragment()
        }
    }
}
