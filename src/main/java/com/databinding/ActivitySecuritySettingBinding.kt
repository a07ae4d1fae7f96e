/*
 * Holds a root view and an EditText, both passed in; nothing is looked up.
 */
package com.databinding

import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding

class ActivitySecuritySettingBinding(private val root: View, val codeInput: EditText) : ViewBinding {
    override fun getRoot() = root
}
