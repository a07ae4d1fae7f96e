package com.tab

import com.tabs.TabSelectionListener

// Tab listener of the main Discover tabs.
class FixedTabIndicator : TabSelectionListener()
