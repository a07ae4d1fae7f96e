package com.actions

import android.widget.PopupWindow

/** Action of a player popup: 28 closes it. */
class PopupAction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        (value as PopupWindow).dismiss()
        return Unit
    }
}
