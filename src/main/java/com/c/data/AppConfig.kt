package com.c.data

// App configuration sent by the server: the sub-tabs of the rank and release pages.
data class AppConfig(val rankingVodsQuery: List<TabGroup> = emptyList(), val releaseVodsQuery: List<TabGroup> = emptyList())
