package com.observer

import android.provider.Settings
import com.brightness.BrightnessObserver

object ObserverRegistry {
    /** Starts the observer on the brightness setting and publishes the current value at once. */
    @JvmStatic
    fun register(observer: BrightnessObserver) {
        observer.context.contentResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), false, observer)
        observer.onChange(false)
    }
}
