/*
 * Attaches the shared video list to this activity, wraps its root, back-to-top button and recycler
 * in a binding, adds a scroll listener built from this activity and 20, then loads the list.
 */
package com.solrenix.film.video.ui.discover

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.c.ui.list.VodList
import com.databinding.ListBinding
import com.talrolio.DiscoverScrollListener

// A video list screen with a back-to-top button.
class VodTopicActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; as a lateinit property, reading it before then throws.
     */
    lateinit var binding: ListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = VodList.attach(this)
        binding = ListBinding(list.root, list.btnTop, list.recycler)
        binding.recycler.addOnScrollListener(DiscoverScrollListener(this, 20))
        list.load(true)
    }
}
