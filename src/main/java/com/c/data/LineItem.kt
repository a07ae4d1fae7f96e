package com.c.data

// A playback line (source) the user can pick.
open class LineItem
