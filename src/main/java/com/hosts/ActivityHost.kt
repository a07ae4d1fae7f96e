/*
 * A base activity that, on creation, attaches a VodList, wraps its views in a ListBinding, wires
 * the pull-to-refresh and scroll listeners, and then runs a first refreshing load.
 */
package com.hosts

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.c.ui.list.VodList
import com.databinding.ListBinding
import com.jalderen.ComponentAdapter
import com.talrolio.DiscoverScrollListener

// A list screen: its list binding and its page load (pull to refresh, back-to-top).
open class ActivityHost : AppCompatActivity() {
    lateinit var binding: ListBinding
    lateinit var list: VodList

    open fun loadData(refresh: Boolean) = list.load(refresh)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // list must be assigned first, because the binding and both listeners read its views.
        list = VodList.attach(this)
        binding = ListBinding(list.root, list.btnTop, list.recycler)
        list.refresh.setOnRefreshListener(ComponentAdapter(this, 18))
        binding.recycler.addOnScrollListener(DiscoverScrollListener(this, 5))
        // This runs last, after the listeners are in place; a subclass that overrides loadData
        // changes this first load as well.
        loadData(true)
    }
}
