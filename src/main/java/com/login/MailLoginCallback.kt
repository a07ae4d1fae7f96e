/*
 * One function type serves every mail-login event, chosen by kind: a tap sends the mail and code
 * fields, and the request's answer and failure come back to new instances of kind 2 and 3, which
 * store the session or show the message.
 */
package com.login

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.agreement.AgreementManager
import com.api.ApiClient
import com.api.XuApiService
import com.requests.RequestLauncher
import com.solrenix.film.user.R

/** 0 login tap, 1 agreement checkbox tap, 2 login answer, else login failure. */
class MailLoginCallback(private val fragment: MailLoginFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val v = fragment.requireView()
                val request = ApiClient.create(XuApiService::class.java)
                    .loginByMail(v.inputText(R.id.et_mail), v.inputText(R.id.et_code))
                RequestLauncher.launch(request, fragment.lifecycleScope, MailLoginCallback(fragment, 2)).onError =
                    MailLoginCallback(fragment, 3)
            }
            // The checkbox carries its AgreementManager as its tag.
            1 -> ((p as View).tag as AgreementManager).update()
            2 -> fragment.onLoginResult(p)
            else -> fragment.onLoginError(p as Throwable)
        }
        return Unit
    }
}
