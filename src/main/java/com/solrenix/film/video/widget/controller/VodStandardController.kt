package com.solrenix.film.video.widget.controller

import android.content.Context
import android.view.animation.Animation
import xyz.doikki.videoplayer.controller.GestureVideoController

/** The vod player's controller: gestures plus the parts added to it; tells the screen when the controls show or hide. */
class VodStandardController(context: Context) : GestureVideoController(context) {
    private var visibilityListener: ((Boolean) -> Unit)? = null

    /** Gestures are sensed over the whole width of the video when true. */
    private var inductionWidth = false

    override fun getLayoutId() = 0

    fun setInductionWidth(enabled: Boolean) { inductionWidth = enabled }

    fun setVisibilityListener(listener: (Boolean) -> Unit) { visibilityListener = listener }

    // Back leaves fullscreen first, as DKPlayer's standard controller does.
    override fun onBackPressed() = if (mControlWrapper.isFullScreen) stopFullScreen() else super.onBackPressed()

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        super.onVisibilityChanged(isVisible, anim)
        visibilityListener?.invoke(isVisible)
    }
}
