package com.watcher

import android.text.Editable
import android.text.TextWatcher
import com.solrenix.film.video.ui.discover.VodSearchActivity

// Kind 7: typing in the search box asks for suggestions; an emptied box goes back to history and hot keywords.
class TextChangeWatcher(val activity: VodSearchActivity, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrBlank()) {
            activity.viewBinding.setShowSuggest(false)
            activity.viewBinding.setShowResult(false)
        } else {
            activity.scheduleSearch()
        }
    }
}
