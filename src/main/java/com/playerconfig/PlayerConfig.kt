package com.playerconfig

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData

/** The option picked in the player's settings: row index, its value, and the speed. */
object PlayerConfig {
    val selectedIndex = MutableLiveData(0)
    val selectedValue = MutableLiveData(0)
    // The speed is the player's own setting (PlayerSettings), which the player screen applies.
    val speed get() = com.jalderen.PlayerSettings.speed

    @JvmStatic fun setSelectedIndex(index: Int) { selectedIndex.value = index }
    @JvmStatic fun setSelectedValue(value: Int) { selectedValue.value = value }
    @JvmStatic fun setSpeed(value: Float) = com.jalderen.PlayerSettings.setSpeed(value)
}

/** View of the player's settings. */
class PlayerConfigView(context: Context) : FrameLayout(context)
