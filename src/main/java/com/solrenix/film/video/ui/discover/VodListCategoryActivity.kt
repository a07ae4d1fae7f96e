/*
 * Attaches a VodList, puts the title extra (empty if missing) on both its title text and its tip
 * view, builds the binding, adds DiscoverScrollListener kind 15 and calls load(true).
 */
package com.solrenix.film.video.ui.discover

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.c.ui.list.VodList
import com.databinding.VodListCategoryBinding
import com.talrolio.DiscoverScrollListener

// A category's videos; once scrolled, a tip with the category title and the back-to-top button appear.
class VodListCategoryActivity : AppCompatActivity() {
    lateinit var binding: VodListCategoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = VodList.attach(this)
        val title = intent.getStringExtra("title").orEmpty()
        // The tip view is then cast to TextView; a layout with another view type there would throw
        // ClassCastException.
        list.titleText.text = title
        (list.tipView as TextView).text = title
        binding = VodListCategoryBinding(list.root, list.recycler, list.btnTop, list.tipView, list.titleText)
        binding.recycler.addOnScrollListener(DiscoverScrollListener(this, 15))
        list.load(true)
    }
}
