package com.state

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.c.ui.state.SimpleStateView
import com.solrenix.film.video.R

// State layer over a page's content: no network, error and empty show the app's state view (styled at start-up, with
// its "切换DOH" button) with a text and a retry button; tapping the view or the button reloads.
class PageState(val fragment: Fragment) {
    class Config {
        var onReload: ((Any?) -> Any?)? = null
        var onEmpty: ((Any?) -> Any?)? = null
    }

    private val config = Config()
    private var stateView: SimpleStateView? = null

    fun stateConfig() = config

    // Puts the (hidden) state view on top of the page's root view.
    fun attach() {
        val root = fragment.requireView() as ViewGroup
        stateView = SimpleStateView(root.context).apply {
            visibility = View.GONE
            setOnClickListener { config.onReload?.invoke(it) }
            vButton.setText(R.string.list_retry)
            vButton.setOnClickListener { config.onReload?.invoke(it) }
        }
        root.addView(stateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun showNoNetwork() = show(R.string.g7_state_no_network)

    fun showError() = show(R.string.g7_state_error)

    fun showEmpty() {
        show(R.string.common_presenter_no_content2)
        config.onEmpty?.invoke(stateView)
    }

    fun showContent() {
        stateView?.visibility = View.GONE
    }

    private fun show(text: Int) {
        stateView?.apply {
            vText.setText(text)
            SimpleStateView.`更新空状态的显示`(this)
            visibility = View.VISIBLE
        }
    }
}
