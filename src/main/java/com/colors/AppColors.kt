package com.colors

import android.graphics.Color

/** Bar colours of the dark player screens. */
object AppColors {
    @JvmField val statusBarColor = Color.BLACK
    @JvmField val navigationBarColor = Color.BLACK
}
