package com.c.lib.separatededittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Code input shown as separate boxes. */
class SeparatedEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)
