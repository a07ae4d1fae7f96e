package com.callbacks

import androidx.fragment.app.Fragment
import com.c.data.Tab
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// Titles each tab from its Tab (kinds: 5 Discover, 6 ranking, 7 release).
class TabTitleStrategy(val tabs: Array<Tab>, val fragment: Fragment, val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabs[position].title
    }
}
