// Stand-in for a system-bar helper library (renamed): colours and icon modes of the status and navigation bars through the Window APIs.
@file:Suppress("DEPRECATION")

package com.bars

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window

object SystemBars {
    class Bar(val window: Window, private val status: Boolean) {
        fun setColor(color: Int) { if (status) window.statusBarColor = color else window.navigationBarColor = color }
        fun setLightMode(light: Boolean) {
            val flag = if (status) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            val decor = window.decorView
            decor.systemUiVisibility = if (light) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
        }
    }

    @JvmStatic fun statusBar(activity: Activity) = Bar(activity.window, true)
    @JvmStatic fun navigationBar(activity: Activity) = Bar(activity.window, false)

    /** fits = false: the content is laid out under the bars. */
    @JvmStatic fun setFitsSystemWindows(window: Window, fits: Boolean) {
        if (Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(fits)
        else {
            val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            val decor = window.decorView
            decor.systemUiVisibility = if (fits) decor.systemUiVisibility and flags.inv() else decor.systemUiVisibility or flags
        }
    }
}
