// Stand-in for androidx DataBindingUtil (renamed): getBinding hands on to DataBindingUtil.getBinding.
package com.bindings

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object BindingUtil {
    fun getBinding(view: View): ViewDataBinding? = DataBindingUtil.getBinding(view)
}
