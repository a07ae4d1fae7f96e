package com.request

import com.databinding.VodSearchBinding
import com.solrenix.film.video.ui.discover.VodSearchActivity

// Failed search (kind 2): a new search shows the error view over the results, so retry searches again; a failed next
// page is asked for again at the end of the list.
class ErrorCallback(val partial: Boolean, val activity: VodSearchActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        if (partial) activity.viewBinding.run { setShowResult(true); setState(VodSearchBinding.STATE_ERROR) }
        else activity.vodAdapter.setLoadMoreEnabled(true)
    }
}
