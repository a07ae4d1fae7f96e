/*
 * Drives the phone login screen. initViews wires up the country-code dropdown, the phone and code
 * inputs and the agreement checkbox. loadCountryCodes fetches codes through XuApiService, with
 * PhoneLoginCallback case 0 on success and case 3 on error. Login and checkbox clicks are
 * throttled to one per 1000 ms and routed to PhoneLoginCallback cases 4 and 5. countryCode holds
 * the current dropdown selection so it can be read later.
 */
package com.login

import android.widget.ArrayAdapter
import com.agreement.AgreementManager
import com.api.XuApiService
import com.base.LoginFragment
import com.databinding.FragmentLoginPhoneBinding
import com.ext.throttleLinearLayoutClicks
import com.network.ApiClient
import com.requests.RequestLauncher
import com.solrenix.film.user.R
import com.viewbinding.ViewBindingHelper

class PhoneLoginFragment : LoginFragment(R.layout.fragment_login_phone) {

    /**
     * Bound to requireView() on each use, so it must come after the view exists or it throws, and
     * it always reaches the current view.
     */
    private val binding: FragmentLoginPhoneBinding
        get() = ViewBindingHelper.bind(FragmentLoginPhoneBinding::class.java, requireView())

    fun setButtonEnabled(enabled: Boolean) {
        binding.btnLogin.isEnabled = enabled
        // Disabled buttons are dimmed to half opacity, so setButtonEnabled(false) leaves alpha at
        // 0.5f.
        binding.btnLogin.alpha = if (enabled) 1.0f else 0.5f
    }

    override fun loadCountryCodes(fromLoginCallback: Boolean) {
        val request = ApiClient.create(XuApiService::class.java).getCountryCodes()
        RequestLauncher.launch(request, kotlinx.coroutines.GlobalScope, PhoneLoginCallback(this, 0)).onError =
            PhoneLoginCallback(this, 3)
    }

    /**
     * Backing list of the adapter, seeded with "+86" so that getItem(0) in initViews always has an
     * entry.
     */
    val countryCodes = arrayListOf(
        "+86"
    )
    /**
     * Lazy because requireContext() throws until the fragment is attached, so the adapter is first
     * built in initViews.
     */
    private val countryCodeAdapter by lazy {
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            countryCodes
        )
    }

    var countryCode = "+86"

    override fun initViews() {
        // Initialize Agreement Manager
        AgreementManager(requireActivity()).apply {
            `链接登录的协议和隐私政策`(binding.actvCountryCode)
            `链接登录的协议和隐私政策`(binding.etPhone)
            `链接登录的协议和隐私政策`(binding.etCode)
            `checkbox的文档id` = binding.cbAgreement
            `中存在的时候初始化checkbox`()
        }

        with(binding.actvCountryCode) {
            setDropDownBackgroundResource(R.drawable.commond_bg_zone_autotext)
            freezesText = false
            setAdapter(countryCodeAdapter)
            // Starts from the first adapter entry, "+86" with the seeded list. Passing filter
            // false to setText shows the code without triggering filtering.
            countryCode = countryCodeAdapter.getItem(0).toString()
            setText(countryCode, false)
            setOnItemClickListener { parent, view, position, id ->
                countryCode = countryCodeAdapter.getItem(position).toString()
            }
        }

        // Login button
        binding.btnLogin.throttleLinearLayoutClicks(
            1000L,
            callback = PhoneLoginCallback(this, 4)
        )

        binding.cbAgreement.throttleLinearLayoutClicks(
            1000L,
            callback = PhoneLoginCallback(this, 5)
        )
    }
}
