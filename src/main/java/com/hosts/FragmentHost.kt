package com.hosts

import com.c.ui.list.VodList
import com.c.ui.list.VodListFragment
import com.databinding.ListBinding
import com.jalderen.ComponentAdapter
import com.talrolio.DiscoverScrollListener

// A list page: its list binding and its page load (pull to refresh, back-to-top).
open class FragmentHost : VodListFragment() {
    lateinit var binding: ListBinding

    override fun setUp(list: VodList) {
        binding = ListBinding(list.root, list.btnTop, list.recycler)
        list.refresh.setOnRefreshListener(ComponentAdapter(this, 19))
        binding.recycler.addOnScrollListener(DiscoverScrollListener(this, 6))
    }
}
