package com.c.data

// A playback line (source) the user can pick: its id (the saved MmkvSettings.lastLineId) and name.
data class LineItem(val id: String = "", val name: String = "")
