package com.vod

import android.util.Log

/** Debug log of the video screens. */
object VodAssist {
    @JvmStatic
    fun log(message: String) {
        Log.d("VodAssist", message)
    }
}
