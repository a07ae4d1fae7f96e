/*
 * One callable serves many listeners and request answers, and the kind fixed at construction picks
 * the branch. A list answer is pulled out up front, and kinds outside the branches, such as 7 or
 * 10, do nothing.
 */
package com.search

import android.app.AlertDialog
import android.widget.EditText
import com.c.data.XuSimpleResult
import com.databinding.VodSearchBinding
import com.itemtype.setItems
import com.solrenix.film.video.data.VodSearchHistory
import com.solrenix.film.video.ui.discover.VodSearchActivity

// Search screen buttons and answers by kind: 0 clear history, 1 change hot keywords, 2 back to top, 3 retry,
// 4 feedback, 5/6 hot keywords, 8/9 suggestions, 11/12 search tabs, 13 cancel.
class SearchCallback(val activity: VodSearchActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val a = activity
        val b = a.viewBinding
        // An arg that is not an XuSimpleResult holding a List gives an empty list, so kinds 5, 8
        // and 11 then give their adapter no items.
        val list = ((arg as? XuSimpleResult<*>)?.data as? List<*>).orEmpty()
        when (kind) {
            0 -> {
                SearchHistoryStore.history = VodSearchHistory(emptyList())
                a.historyAdapter.setItems(emptyList())
                b.setShowHistory(false)
            }
            1 -> a.fetchHotKeys()
            2 -> b.resultList.scrollToPosition(0)
            // Retry returns to content and calls onRetry first, and reloads results only when the
            // result view was the one showing.
            3 -> {
                b.setState(VodSearchBinding.STATE_CONTENT)
                a.onRetry(true)
                if (b.showResult) a.loadResults(true, true)
            }
            4 -> {
                val input = EditText(a)
                // The dialog title is the current keyword, and the typed text is sent only on OK.
                AlertDialog.Builder(a).setTitle(a.keyword).setView(input)
                    .setPositiveButton(android.R.string.ok) { _, _ -> a.submitFeedback(a.keyword, input.text.toString()) }
                    .setNegativeButton(android.R.string.cancel, null).show()
            }
            5 -> a.hotKeyAdapter.setItems(list)
            8 -> {
                a.suggestAdapter.setItems(list)
                // Suggestions show only when there are some, the box still has focus and the
                // keyword is not empty, so an answer that arrives after focus leaves stays hidden.
                b.setShowSuggest(list.isNotEmpty() && b.txtSearch.hasFocus() && a.keyword.isNotEmpty())
            }
            9 -> b.setShowSuggest(false)
            11 -> a.tabAdapter.setItems(list)
            6, 12 -> b.setState(VodSearchBinding.STATE_ERROR)
            13 -> a.finish()
        }
    }
}
