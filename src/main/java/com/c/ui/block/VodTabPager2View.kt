package com.c.ui.block

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.video.util.ScrollTask

/** A tab row over a ViewPager2; the chosen tab is selected once laid out (ScrollTask kind 4). */
class VodTabPager2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    lateinit var tabLayout: TabLayout

    fun setTabs(titles: List<CharSequence>, selected: Int) {
        tabLayout = TabLayout(context).also { addView(it) }
        titles.forEach { tabLayout.addTab(tabLayout.newTab().setText(it)) }
        post(ScrollTask(selected, 4, this))
    }
}
