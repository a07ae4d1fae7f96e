package com.solrenix.film.video.ui.detail

import androidx.appcompat.app.AppCompatActivity
import com.solrenix.film.video.widget.player.XuExoVideoView

/** The video detail screen with its player. */
class VodDetailActivity : AppCompatActivity() {
    lateinit var mVideoView: XuExoVideoView
}
