package com.solrenix.film.video.ui.thread

import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

/** Thread video screen; ScrollTask kind 1 selects item N after layout. */
class ThreadVideoActivity : AppCompatActivity() {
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
