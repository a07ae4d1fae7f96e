package com.solrenix.film.video.ui.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.api.ApiClient
import com.c.ui.tv.ReadMoreTextView
import com.evnora.ActionRunnable
import com.http.enqueue
import com.jalnenor.VodDetailBinding
import com.solrenix.film.video.R
import com.solrenix.film.video.widget.player.XuExoVideoView
import com.vod.VodApi

/** The video detail screen (extra "vodId") with its player, name and synopsis; a danmaku line (extra "danmaku") passes over it for 5 s (ActionRunnable 10 hides it). */
class VodDetailActivity : AppCompatActivity() {
    lateinit var mVideoView: XuExoVideoView
    lateinit var binding: VodDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_vod_detail, null)
        setContentView(root)
        mVideoView = root.findViewById(R.id.videoView)
        binding = VodDetailBinding(root, root.findViewById(R.id.txtDan))
        // The video's name and its synopsis, cut to a few lines with a label that expands it.
        val desc = root.findViewById<ReadMoreTextView>(R.id.vodDesc).apply { moreText = getString(R.string.read_more); lessText = getString(R.string.read_less) }
        ApiClient.create(VodApi::class.java).info(intent.getStringExtra("vodId").orEmpty()).enqueue(this) {
            val vod = it.data ?: return@enqueue // no such video
            root.findViewById<TextView>(R.id.vodName).text = vod.name
            desc.text = vod.desc
        }
        val danmaku = intent.getStringExtra("danmaku") ?: return
        binding.txtDan.text = danmaku
        binding.txtDan.visibility = View.VISIBLE
        binding.txtDan.postDelayed(ActionRunnable(binding, 10), 5000)
    }
}
