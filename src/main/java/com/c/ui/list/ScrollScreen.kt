package com.c.ui.list

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrenix.film.video.R

// A scrolling page (layout scroll_page, an activity's content or a fragment's view): its back-to-top button appears
// once the page is scrolled, and the screen sets what a tap on it does.
class ScrollScreen(val root: View) {
    constructor(activity: AppCompatActivity) : this(activity.run { setContentView(R.layout.scroll_page); findViewById<View>(R.id.pageRoot) })

    val refresh: SmartRefreshLayout = root.findViewById(R.id.refreshLayout)
    val scrollView: NestedScrollView = root.findViewById(R.id.scrollView)
    val content: LinearLayout = root.findViewById(R.id.content)
    val btnTop: View = root.findViewById(R.id.btnTop)

    init {
        refresh.setEnableRefresh(false)
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ -> btnTop.isVisible = y > 0 })
    }
}
