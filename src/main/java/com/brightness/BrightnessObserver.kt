/*
 * The handler runs on the main looper, so each change publishes the new state on the main thread.
 */
package com.brightness

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.screen.BrightnessState

/** Watches the system brightness setting and publishes it (0..1) in BrightnessState. */
class BrightnessObserver(val context: Context) : ContentObserver(Handler(Looper.getMainLooper())) {
    override fun onChange(selfChange: Boolean) {
        // A missing setting reads as 255, which gives 1.0. For example, 128 gives about 0.502.
        BrightnessState.brightness.value = Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255) / 255f
    }
}
