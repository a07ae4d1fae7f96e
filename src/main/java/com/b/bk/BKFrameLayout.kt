package com.b.bk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// FrameLayout of the app's widget kit.
open class BKFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
