package com.state

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solrenix.film.video.R

// State layer over a page's content: no network, error and empty show a text; tapping it reloads.
class PageState(val fragment: Fragment) {
    class Config {
        var onReload: ((Any?) -> Any?)? = null
        var onEmpty: ((Any?) -> Any?)? = null
    }

    private val config = Config()
    private var stateView: TextView? = null

    fun stateConfig() = config

    // Puts the (hidden) state view on top of the page's root view.
    fun attach() {
        val root = fragment.requireView() as ViewGroup
        stateView = TextView(root.context).apply {
            gravity = Gravity.CENTER
            visibility = View.GONE
            setOnClickListener { config.onReload?.invoke(it) }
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
            setText(text)
            visibility = View.VISIBLE
        }
    }
}
