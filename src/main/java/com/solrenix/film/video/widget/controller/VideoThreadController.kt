package com.solrenix.film.video.widget.controller

import android.view.View
import com.evnora.ActionRunnable

/** Refreshes a player's UI every second on the view's thread while running. */
class VideoThreadController(val view: View, val refresh: () -> Unit) {
    var running = false

    companion object {
        @JvmStatic
        fun update(controller: VideoThreadController) {
            controller.refresh()
            if (controller.running) controller.view.postDelayed(ActionRunnable(controller, 20), 1000)
        }
    }
}
