package com.callbacks

// The page factory under the name DiscoverFragment uses.
typealias TabFragmentFactory = com.pages.PageFactory
