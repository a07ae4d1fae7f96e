package com.focus

import android.view.View
import com.solrenix.film.video.ui.discover.VodSearchActivity

// Kind 3: the search box shows suggestions while it has focus and holds a keyword.
class FocusListener(val activity: VodSearchActivity, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        activity.viewBinding.setShowSuggest(hasFocus && activity.keyword.isNotEmpty() && activity.suggestAdapter.items.isNotEmpty())
    }
}
