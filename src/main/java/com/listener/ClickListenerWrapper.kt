package com.listener

import android.view.View

/** Click listener handing the clicked view to a function. */
class ClickListenerWrapper(val callback: (Any?) -> Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        callback(v)
    }
}
