package com.c.ui.list

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrenix.film.video.R

// A scrolling page shown as an activity's content (layout scroll_page): its back-to-top button appears once the page
// is scrolled, and the screen sets what a tap on it does.
class ScrollScreen(activity: AppCompatActivity) {
    init {
        activity.setContentView(R.layout.scroll_page)
    }

    val root: View = activity.findViewById(R.id.pageRoot)
    val refresh: SmartRefreshLayout = activity.findViewById(R.id.refreshLayout)
    val scrollView: NestedScrollView = activity.findViewById(R.id.scrollView)
    val content: LinearLayout = activity.findViewById(R.id.content)
    val btnTop: View = activity.findViewById(R.id.btnTop)

    init {
        refresh.setEnableRefresh(false)
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ -> btnTop.isVisible = y > 0 })
    }
}
