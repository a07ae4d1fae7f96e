package com.base

import android.os.Bundle
import android.view.View
import com.login.UserPermissionFragment

/** A login form page (a permission-asking screen, UserPermissionFragment): inflates its layout, wires it, loads the country codes and asks
 * for the storage access of the account backup. */
abstract class LoginFragment(layoutId: Int) : UserPermissionFragment(layoutId) {
    abstract fun initViews()

    abstract fun loadCountryCodes(fromLoginCallback: Boolean)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadCountryCodes(false)
        requestStorage()
    }
}
