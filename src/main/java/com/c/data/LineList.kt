package com.c.data

// The playback lines the user can pick from.
data class LineList(val list: List<LineItem> = emptyList()) {
    // Bit 0 of mask set: the default (empty) list.
    constructor(list: List<LineItem>?, mask: Int, marker: Any?) : this(if (mask and 1 != 0) emptyList() else list!!)
}
