package com.c.update

// App update offer; webUrl is the page the app version is downloaded from.
data class UpdateInfo(val webUrl: String = "")
