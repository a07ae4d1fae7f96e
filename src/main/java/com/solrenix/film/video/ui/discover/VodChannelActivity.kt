/*
 * VodList.attach builds the list screen; the activity sets its title from the extra, hides its top
 * bar, wraps the views in a binding, adds DiscoverScrollListener kind 13 and calls load(true).
 */
package com.solrenix.film.video.ui.discover

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.c.ui.list.VodList
import com.databinding.VodChannelBinding
import com.talrolio.DiscoverScrollListener

// A channel's videos; its title bar and back-to-top button appear once the list is scrolled.
class VodChannelActivity : AppCompatActivity() {
    lateinit var binding: VodChannelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = VodList.attach(this)
        // A missing title extra sets null, which leaves the title blank.
        list.titleText.text = intent.getStringExtra("title")
        list.topBar.isVisible = false
        binding = VodChannelBinding(list.root, list.recycler, list.btnTop, list.topBar)
        binding.recycler.addOnScrollListener(DiscoverScrollListener(this, 13))
        list.load(true)
    }
}
