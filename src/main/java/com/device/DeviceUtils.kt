package com.device

import android.app.Activity
import android.content.Context

object DeviceUtils {
    /** A tablet: the smallest screen side is at least 600 dp. */
    @JvmStatic
    fun isPad(context: Context) = context.resources.configuration.smallestScreenWidthDp >= 600

    /** A phone showing this screen in split-screen (multi-window) mode. */
    @JvmStatic
    fun isSplitOnPhone(activity: Activity) = activity.isInMultiWindowMode && !isPad(activity)
}
