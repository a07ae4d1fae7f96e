package com.jalderen

import androidx.lifecycle.MutableLiveData

/** Player settings shared by the controls and the screen: the screen observes them and applies them. */
object PlayerSettings {
    val centerVisible = MutableLiveData(false)
    val gestureMode = MutableLiveData(0)
    var maxVolume = 15
    val volume = MutableLiveData<Int>()
    val brightness = MutableLiveData<Float>()
    val speed = MutableLiveData(1.0f)

    fun setGestureMode(mode: Int) { gestureMode.value = mode }
    fun setVolume(value: Int) { volume.value = value }
    fun setBrightness(value: Float) { brightness.value = value }
    fun setSpeed(value: Float) { speed.value = value }
}
