package com.listeners

// Pull-to-refresh listener: ComponentAdapter (variant 13 reloads the release list).
typealias RefreshCallback = com.jalderen.ComponentAdapter
