package com.talrolio

import android.view.View

// Button clicks of the release list by kind: 0 back-to-top scrolls the list to its first row.
class ViewClickCallback(val fragment: ReleaseListFragment, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 0) fragment.binding.recyclerView.scrollToPosition(0)
    }
}
