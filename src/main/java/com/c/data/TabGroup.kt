package com.c.data

// A configured tab list and the id of the tab selected at first.
data class TabGroup(val data: List<Tab> = emptyList(), val selected: String = "")
