package com.viewbinding

import android.app.Activity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

// The screen's binding, made on first use by T's static bind(View) from the content view.
inline fun <reified T : ViewBinding> Activity.viewBinding(): Lazy<T> = lazy {
    ViewBindingHelper.bind(T::class.java, findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
}
