package com.talrolio

// The release list's scroll listener is DiscoverScrollListener type 3.
typealias ListScrollListener = DiscoverScrollListener
