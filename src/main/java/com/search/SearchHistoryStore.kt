package com.search

import com.solrenix.film.video.data.VodSearchHistory
import com.tencent.mmkv.MMKV

// Search history kept in the settings store, one keyword per line, newest first.
object SearchHistoryStore {
    private const val KEY = "vod_search_history"

    var history: VodSearchHistory
        get() = VodSearchHistory(MMKV.defaultMMKV().decodeString(KEY, "").orEmpty().split('\n').filter { it.isNotEmpty() })
        set(value) {
            MMKV.defaultMMKV().encode(KEY, value.vodWords.joinToString("\n"))
        }
}
