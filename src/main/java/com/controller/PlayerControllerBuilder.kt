package com.controller

import android.content.Context
import com.solrenix.film.video.widget.component.XuVodControlView
import com.solrenix.film.video.widget.component.XuVodLoadingView
import com.solrenix.film.video.widget.controller.VodStandardController
import xyz.doikki.videocontroller.component.GestureView

/** A vod controller with the usual parts: loading, control bar and gestures. */
class PlayerControllerBuilder {
    fun build(context: Context) = VodStandardController(context).apply {
        addControlComponent(XuVodLoadingView(context), XuVodControlView(context), GestureView(context))
    }
}
