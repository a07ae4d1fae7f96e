package com.solrenix.film.video.ui.thread

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.c.ui.list.VodList
import com.video.util.ScrollTask
import kotlin.reflect.KProperty

/** Thread video screen: the thread's videos; item N (extra "position") is selected once the list is laid out (ScrollTask kind 1). */
class ThreadVideoActivity : AppCompatActivity() {
    var selectedPosition = 0
        private set
    lateinit var recycler: RecyclerView

    fun selectPosition(position: Int) {
        selectedPosition = position
        recycler.scrollToPosition(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = VodList.attach(this)
        recycler = list.recycler
        list.finish = { list.refresh.finishRefresh(); recycler.post(ScrollTask(intent.getIntExtra("position", 0), 1, this)) }
        list.load(true)
    }

    companion object {
        @JvmField
        val delegatedProperties = arrayOf<KProperty<*>>()
    }
}
