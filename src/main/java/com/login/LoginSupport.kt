package com.login

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.c.data.LoginResult
import com.c.data.XuSimpleResult
import com.core.ConfigStore
import com.core.UserSession

internal fun View.inputText(id: Int) = findViewById<TextView>(id).text.toString().trim()

/** A login answer: on success keep the key and the user and leave the login screen, else show the server's message. */
internal fun Fragment.onLoginResult(p: Any?) {
    p as XuSimpleResult<*>
    if (p.isSuccess()) {
        val result = p.data as LoginResult
        ConfigStore.userKey = result.userKey
        UserSession.updateMe(result.me)
        requireActivity().finish()
    } else {
        Toast.makeText(requireContext(), p.msg, Toast.LENGTH_SHORT).show()
    }
}

internal fun Fragment.onLoginError(e: Throwable) {
    Toast.makeText(requireContext(), e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
}
