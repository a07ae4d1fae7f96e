package com.tasks

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

// Shows one text resource centred, as a list's empty state.
class TextPresenter(val textRes: Int, val flags: Int = 0) {
    fun create(parent: ViewGroup) = TextView(parent.context).apply {
        setText(textRes)
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
