package com.c.data

// One tab of a tab bar: id, shown title, page type and route key.
data class Tab(val id: String = "", val title: String = "", val type: Int = 0, val key: String = "")
