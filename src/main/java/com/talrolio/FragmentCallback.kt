package com.talrolio

import com.state.PageState

// Release list callbacks by kind: 0 load the next page, 1 a request finished, 2 make the page state.
class FragmentCallback(val fragment: ReleaseListFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.loadData(false)
        1 -> fragment.binding.refreshLayout.finishRefresh()
        else -> PageState(fragment)
    }
}
