package com.talrolio

import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VodReleasePage

// Release list answers: kind 0 a page (a refresh replaces the rows, else they are appended), kind 1 a failure;
// an unsuccessful answer counts as a failure.
class LoadResultCallback(val refresh: Boolean, val fragment: ReleaseListFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val adapter = fragment.adapter
        if (kind == 0 && (result as XuSimpleResult<*>).isSuccess) {
            val page = result.data as VodReleasePage
            val rows = listOfNotNull(page.ad) + page.items
            adapter.items = if (refresh) rows else adapter.items + rows
            adapter.nextKey = page.nextKey
            adapter.loaded = true
            adapter.notifyDataSetChanged()
            adapter.setLoadMoreEnabled(page.hasMore)
            if (adapter.items.isEmpty()) fragment.viewModel.showEmpty() else fragment.viewModel.showContent()
        } else if (refresh && adapter.items.isEmpty()) {
            fragment.viewModel.showError()
        } else if (!refresh) {
            // A failed next page is asked for again when the end of the list is reached; a failed refresh
            // leaves the rows and their next key as they were.
            adapter.setLoadMoreEnabled(true)
        }
    }
}
