/*
 * Handles every phone-login event in one function type, chosen by kind. Kind 4 reads the phone and
 * code fields with the fragment's country code, sends the login, and routes the answer to kind 1
 * and failures to kind 2, which reuse the shared login helpers. Kind 0 refills the fragment's
 * country-code list from a successful reply and refreshes the field's adapter; a failed reply
 * leaves the list as it was.
 */
package com.login

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.lifecycleScope
import com.agreement.AgreementManager
import com.api.ApiClient
import com.api.XuApiService
import com.c.data.XuSimpleResult
import com.dralafen.AppLogger
import com.requests.RequestLauncher
import com.solrenix.film.user.R

/** 0 country codes loaded, 1 login answer, 2 login failure, 3 country-code failure, 4 login tap, 5 agreement checkbox tap. */
class PhoneLoginCallback(private val fragment: PhoneLoginFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                p as XuSimpleResult<*>
                if (p.isSuccess()) {
                    // Clearing first keeps a second reply from doubling the codes.
                    fragment.countryCodes.clear()
                    (p.data as List<*>).mapTo(fragment.countryCodes) { it.toString() }
                    // The answer may come after the form was left (GlobalScope): then there is no list to refresh.
                    val field = fragment.view?.findViewById<AutoCompleteTextView>(R.id.actv_country_code)
                    (field?.adapter as ArrayAdapter<*>?)?.notifyDataSetChanged()
                }
            }
            1 -> fragment.onLoginResult(p)
            2 -> fragment.onLoginError(p as Throwable)
            // A country-code failure is only logged; the form keeps its old codes.
            3 -> AppLogger.log("country codes catch= $p")
            4 -> {
                val v = fragment.requireView()
                val request = ApiClient.create(XuApiService::class.java)
                    .loginByPhone(fragment.countryCode, v.inputText(R.id.et_phone), v.inputText(R.id.et_code))
                RequestLauncher.launch(request, fragment.lifecycleScope, PhoneLoginCallback(fragment, 1)).onError =
                    PhoneLoginCallback(fragment, 2)
            }
            else -> ((p as View).tag as AgreementManager).update()
        }
        return Unit
    }
}
