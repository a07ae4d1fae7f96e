package com.c.data

// The stored announcements.
data class AnnouncementList(val list: List<Announcement> = emptyList()) {
    // Bit 0 of mask set: the default (empty) list.
    constructor(list: List<Announcement>?, mask: Int, marker: Any?) : this(if (mask and 1 != 0) emptyList() else list!!)
}
