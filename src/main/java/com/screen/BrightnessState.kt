package com.screen

import androidx.lifecycle.MutableLiveData

/** The system screen brightness, 0..1, updated by BrightnessObserver. */
object BrightnessState {
    val brightness = MutableLiveData<Float>()
}
