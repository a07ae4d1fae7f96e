package com.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/** A login form page: inflates its layout, then wires it and loads the country codes. */
abstract class LoginFragment(layoutId: Int) : Fragment(layoutId) {
    abstract fun initViews()

    abstract fun loadCountryCodes(fromLoginCallback: Boolean)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadCountryCodes(false)
    }
}
