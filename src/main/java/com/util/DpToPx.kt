/*
 * Converts dp to pixels with these resources' current display metrics.
 */
package com.util

import android.content.res.Resources
import android.util.TypedValue

fun Resources.dpToPx(dp: Int): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics)
