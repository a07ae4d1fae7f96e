package com.viewbind

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.viewbinding.ViewBindingHelper

// The fragment's view with this id, looked up on first use.
fun <T : View> Fragment.bindView(id: Int): Lazy<T> = lazy { requireView().findViewById<T>(id) }

fun bindViewBinding(type: Class<out ViewBinding>, view: View): ViewBinding = ViewBindingHelper.bind(type, view)
