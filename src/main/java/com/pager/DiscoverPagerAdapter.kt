package com.pager

// The tab pager adapter under the name DiscoverFragment uses.
typealias DiscoverPagerAdapter<T> = com.tabs.TabPagerAdapter<T>
