/*
 * Sets up a vertical list that snaps to one item at a time and fills it from the feed for the tab
 * extra, or "hot" without one. After the rows arrive, a ScrollTask is posted so the start position
 * is applied after layout. selectPosition records the position and scrolls there. CleanPanel wraps
 * the action bar, bottom bar and clean text, whose click goes to ClickHandler with 5.
 */
package com.solrenix.film.video.ui.video

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.api.ApiClient
import com.api.VodListApi
import com.calrinia.ClickHandler
import com.evnora.LikeRows
import com.http.enqueue
import com.panels.CleanPanel
import com.solrenix.film.video.R
import com.video.util.ScrollTask
import kotlin.reflect.KProperty

/**
 * Video feed screen: the short videos of a tab (extra "tab"), one per page, each with its like button; entry N
 * (extra "position") is selected once laid out (ScrollTask kind 6). Clean mode hides the bars.
 */
class VideoDetailActivity : AppCompatActivity() {
    @JvmField
    val videoList = ArrayList<Any>()
    /**
     * Changed only through selectPosition.
     */
    var selectedPosition = 0
        private set
    lateinit var recycler: RecyclerView

    fun selectPosition(position: Int) {
        selectedPosition = position
        recycler.scrollToPosition(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_detail)
        recycler = findViewById(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        // Each fling settles on one item, giving the one-video-per-page feel.
        PagerSnapHelper().attachToRecyclerView(recycler)
        // The adapter is given this same list object, which the feed callback later fills.
        recycler.adapter = LikeRows(this, videoList, 0)
        val panel = CleanPanel(findViewById(R.id.actionBar), findViewById(R.id.bottomBar), findViewById<TextView>(R.id.cleanText))
        panel.cleanText.setOnClickListener(ClickHandler(panel, 5))
        ApiClient.create(VodListApi::class.java).feed(intent.getStringExtra("tab") ?: "hot").enqueue(this) {
            // Feed results are appended, not replaced.
            videoList.addAll(it.data)
            recycler.adapter!!.notifyDataSetChanged()
            // Posting defers the scroll until after the pending layout from the notify, with
            // position 0 when the extra is missing.
            recycler.post(ScrollTask(intent.getIntExtra("position", 0), 6, this))
        }
    }

    companion object {
        @JvmField
        val delegatedProperties = arrayOf<KProperty<*>>()
    }
}
