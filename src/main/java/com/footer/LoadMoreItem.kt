package com.footer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import com.b.rv.itemtype.ItemHolder

// Footer row shown while more pages can be loaded: the given layout, or a spinner when it is 0.
class LoadMoreItem(val layoutId: Int = 0, val flags: Int = 0) {
    fun create(parent: ViewGroup) = ItemHolder(
        if (layoutId != 0) LayoutInflater.from(parent.context).inflate(layoutId, parent, false) else ProgressBar(parent.context)
    )
}
