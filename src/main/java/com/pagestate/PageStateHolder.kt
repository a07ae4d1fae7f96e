package com.pagestate

import android.app.Activity
import android.view.View

/** Page state of a screen (loading, content, empty, error) with the screen's hooks for each. */
class PageStateHolder(val activity: Activity) {
    class Config {
        var onRetryClick: View.OnClickListener? = null
        var onEmpty: (() -> Unit)? = null
        var onError: (() -> Unit)? = null
    }

    private val config = Config()
    var state = LOADING

    fun config() = config

    /** Back to the loading state, as on first show and on retry. */
    fun initViews() {
        state = LOADING
    }

    companion object {
        const val LOADING = 0
    }
}
