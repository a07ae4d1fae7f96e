package com.listeners

// The tab title strategy under the name DiscoverFragment uses.
typealias TabTitleBinder = com.callbacks.TabTitleStrategy
