package com.request

// Debug counter of sources loaded without cache.
object GlobalNoCacheControl {
    var SOURCE_TOTAL = 0
}
