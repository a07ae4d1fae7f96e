package com.search

import com.solrenix.film.video.ui.discover.VodSearchActivity

// Search list events by kind: 0 load the next page, 1 a search request finished.
class SearchListener(val activity: VodSearchActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.loadResults(false, false)
        else -> activity.loading = false
    }
}
