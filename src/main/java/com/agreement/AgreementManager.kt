package com.agreement

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.login.MailLoginFragment
import com.login.PhoneLoginFragment

/**
 * Login-form agreement rule: the login button of the hosting form is enabled only while every
 * linked input is filled and the agreement checkbox is ticked.
 */
@Suppress("UNUSED_PARAMETER")
class AgreementManager(activity: Activity) {
    private val links = ArrayList<TextView>()
    lateinit var `checkbox的文档id`: CheckBox

    fun `链接登录的协议和隐私政策`(view: View) {
        view as TextView
        links += view
        view.doAfterTextChanged { update() }
    }

    /** Ties the checkbox to this manager (its tag; each change of its checked state calls [update]) and sets the first button state. */
    fun `中存在的时候初始化checkbox`() {
        `checkbox的文档id`.tag = this
        `checkbox的文档id`.setOnCheckedChangeListener { _, _ -> update() }
        update()
    }

    fun update() {
        val cb = `checkbox的文档id`
        val ready = cb.isChecked && links.all { it.text.isNotBlank() }
        when (val form = FragmentManager.findFragment<Fragment>(cb)) {
            is MailLoginFragment -> form.setButtonEnabled(ready)
            is PhoneLoginFragment -> form.setButtonEnabled(ready)
        }
    }
}
