/*
 * Restyles tab titles as the selection moves: each TextView that is a direct child of the tab's
 * view turns bold on selection and regular on unselection, reselecting does nothing, and deeper
 * views are untouched.
 */
package com.tabs

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

// Shows the selected tab's title in bold.
open class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = setBold(tab, true)

    override fun onTabUnselected(tab: TabLayout.Tab) = setBold(tab, false)

    override fun onTabReselected(tab: TabLayout.Tab) {}

    private fun setBold(tab: TabLayout.Tab, bold: Boolean) {
        for (i in 0 until tab.view.childCount) {
            (tab.view.getChildAt(i) as? TextView)?.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
