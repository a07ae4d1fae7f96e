/*
 * SmartRefreshLayout header built only from a platform spinner centred horizontally.
 */
package com.c.ui.widget

import android.content.Context
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

// Pull-to-refresh header: a spinner kept clear of the top edge.
class DefaultHeaderMarginTop(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
    init {
        // 36 dp in pixels; the margins are half of it, e.g. density 3 gives a 108 px spinner with
        // 54 px above and below.
        val size = (36 * resources.displayMetrics.density).toInt()
        addView(ProgressBar(context), RelativeLayout.LayoutParams(size, size).apply {
            addRule(CENTER_HORIZONTAL)
            topMargin = size / 2
            bottomMargin = size / 2
        })
    }
}
