package com.solrenix.film.video.ui.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evnora.ActionRunnable
import com.jalnenor.VodDetailBinding
import com.solrenix.film.video.R
import com.solrenix.film.video.widget.player.XuExoVideoView

/** The video detail screen with its player; a danmaku line (extra "danmaku") passes over it for 5 s (ActionRunnable 10 hides it). */
class VodDetailActivity : AppCompatActivity() {
    lateinit var mVideoView: XuExoVideoView
    lateinit var binding: VodDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_vod_detail, null)
        setContentView(root)
        mVideoView = root.findViewById(R.id.videoView)
        binding = VodDetailBinding(root, root.findViewById(R.id.txtDan))
        val danmaku = intent.getStringExtra("danmaku") ?: return
        binding.txtDan.text = danmaku
        binding.txtDan.visibility = View.VISIBLE
        binding.txtDan.postDelayed(ActionRunnable(binding, 10), 5000)
    }
}
