/*
 * Invoked with a finished search call's result, it casts it to a XuSimpleResult holding a
 * VodSearchResult, refreshes the activity's adapter and page token, and switches the search screen
 * to its result view.
 */
package com.search

import com.c.data.XuSimpleResult
import com.databinding.VodSearchBinding
import com.itemtype.setItems
import com.solrenix.film.video.data.VodSearchResult
import com.solrenix.film.video.ui.discover.VodSearchActivity

// A page of search results: a new search (partial) replaces the list, a next page is appended.
class SearchResultCallback(val partial: Boolean, val activity: VodSearchActivity, val clear: Boolean) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val page = (result as XuSimpleResult<*>).data as VodSearchResult
        val adapter = activity.vodAdapter
        // With partial false the old rows stay first, so 20 shown plus 20 fetched gives 40 rows.
        adapter.setItems(if (partial) page.items else adapter.items + page.items)
        adapter.cursor = page.cursor
        activity.pageToken = page.pageToken
        adapter.setLoadMoreEnabled(page.hasMore)
        activity.viewBinding.run {
            setState(VodSearchBinding.STATE_CONTENT)
            setShowSuggest(false)
            setShowResult(true)
        }
    }
}
