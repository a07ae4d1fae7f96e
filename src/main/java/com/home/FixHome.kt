package com.home

/** Counts failed home-history loads. */
object FixHome {
    @JvmField
    var home = 0
}
