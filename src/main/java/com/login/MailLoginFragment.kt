/*
 * Drives the mail login screen. initViews links the mail and code inputs and the agreement
 * checkbox to an AgreementManager. Throttled clicks on the login button and the checkbox go to
 * MailLoginCallback with cases 0 and 1. setButtonEnabled toggles the login button, and
 * loadCountryCodes does nothing on this screen.
 */
package com.login

import com.agreement.AgreementManager
import com.base.LoginFragment
import com.databinding.FragmentLoginMailBinding
import com.ext.throttleLinearLayoutClicks
import com.solrenix.film.user.R
import com.viewbinding.ViewBindingHelper

class MailLoginFragment : LoginFragment(R.layout.fragment_login_mail) {

    /**
     * Rebinds to requireView() on every read, so it only works between view creation and
     * destruction.
     */
    private val binding: FragmentLoginMailBinding
        get() = ViewBindingHelper.bind(FragmentLoginMailBinding::class.java, requireView())

    fun setButtonEnabled(enabled: Boolean) {
        binding.btnLogin.isEnabled = enabled
        binding.btnLogin.alpha = if (enabled) 1.0f else 0.5f
    }

    override fun loadCountryCodes(fromLoginCallback: Boolean) {
    }

    override fun initViews() {
        // Initialize Agreement Manager
        AgreementManager(requireActivity()).apply {
            `链接登录的协议和隐私政策`(binding.etMail)
            `链接登录的协议和隐私政策`(binding.etCode)
            `checkbox的文档id` = binding.cbAgreement
            `中存在的时候初始化checkbox`()
        }

        // Login button
        binding.btnLogin.throttleLinearLayoutClicks(
            1000L,
            callback = MailLoginCallback(
                this, 0
            )
        )

        binding.cbAgreement.throttleLinearLayoutClicks(
            1000L,
            callback = MailLoginCallback(
                this, 1
            )
        )
    }
}
