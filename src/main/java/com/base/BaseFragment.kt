package com.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

// Base tab page: inflates its layout, builds its tabs, and reports when it is shown or hidden.
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId) {
    abstract fun setupTabs()

    open fun onVisibilityChanged(isVisible: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
    }

    override fun onResume() {
        super.onResume()
        onVisibilityChanged(true)
    }

    override fun onPause() {
        super.onPause()
        onVisibilityChanged(false)
    }
}
