// Stand-in for androidx DataBindingUtil (renamed): bindingOf hands on to DataBindingUtil.getBinding.
package com.databind

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object VideoPlayActor {
    fun bindingOf(view: View): ViewDataBinding? = DataBindingUtil.getBinding(view)
}
