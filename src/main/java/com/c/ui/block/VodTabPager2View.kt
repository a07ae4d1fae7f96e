package com.c.ui.block

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout

/** A tab row over a ViewPager2; ScrollTask kind 4 selects tab N. */
class VodTabPager2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    lateinit var tabLayout: TabLayout
}
