package com.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

// One page per tab, made by the factory from the tab.
class TabPagerAdapter<T>(fragment: Fragment, val tabs: Array<T>, val factory: (Any?) -> Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int) = factory(tabs[position])
}
