package com.playerconfig

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData

/** The option picked in the player's settings: row index, its value, and the speed. */
object PlayerConfig {
    val selectedIndex = MutableLiveData(0)
    val selectedValue = MutableLiveData(0)
    val speed = MutableLiveData(1.0f)

    @JvmStatic fun setSelectedIndex(index: Int) { selectedIndex.value = index }
    @JvmStatic fun setSelectedValue(value: Int) { selectedValue.value = value }
    @JvmStatic fun setSpeed(value: Float) { speed.value = value }
}

/** View of the player's settings. */
class PlayerConfigView(context: Context) : FrameLayout(context)
