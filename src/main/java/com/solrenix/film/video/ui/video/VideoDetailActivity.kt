package com.solrenix.film.video.ui.video

import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

/** Video feed screen: videoList holds its entries; ScrollTask kind 6 selects entry N after layout. */
class VideoDetailActivity : AppCompatActivity() {
    @JvmField
    val videoList = ArrayList<Any>()
    var selectedPosition = 0
        private set

    fun selectPosition(position: Int) {
        selectedPosition = position
    }

    companion object {
        @JvmField
        val delegatedProperties = arrayOf<KProperty<*>>()
    }
}
