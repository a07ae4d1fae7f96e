package com.callback

import com.solrenix.film.video.ui.discover.VodSearchActivity

// Kind 4: the search screen's suggestion fetch 500 ms after the last key (none over an emptied box); one at the
// first key was already sent.
class DelayedTask(val activity: VodSearchActivity, val kind: Int) : Runnable {
    override fun run() {
        if (activity.searchState == 2 && activity.keyword.isNotEmpty()) activity.fetchSuggestions()
        activity.searchState = 0
    }
}
