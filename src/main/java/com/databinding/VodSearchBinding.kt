/*
 * Looks up every view of the search screen once, at construction, and keeps four display flags:
 * state, showResult, showHistory and showSuggest. Each setter stores one flag and then calls
 * update, which recomputes the visibility of the error view, the suggestions, the home panel, the
 * history panel and the results from all four flags together. Callers change what is shown only
 * through these setters, and the views keep their layout visibility until the first setter runs.
 */
package com.databinding

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.c.marketing.ui.MarketingBoxView
import com.solrenix.film.video.R

// Binding of activity_vod_search. Its variables decide which panel shows: the home panel (history, hot keywords,
// recommendations), the suggestions, or the results; state STATE_ERROR shows the error view.
class VodSearchBinding(private val root: View) : ViewBinding {
    val navigation: Toolbar = root.findViewById(R.id.navigation)
    val txtSearch: EditText = root.findViewById(R.id.txtSearch)
    val btnCancel: View = root.findViewById(R.id.btnCancel)
    val homePanel: View = root.findViewById(R.id.homePanel)
    val historyPanel: View = root.findViewById(R.id.historyPanel)
    val historyList: RecyclerView = root.findViewById(R.id.historyList)
    val btnClearHistory: View = root.findViewById(R.id.btnClearHistory)
    val hotKeyList: RecyclerView = root.findViewById(R.id.hotKeyList)
    val btnChangeHot: View = root.findViewById(R.id.btnChangeHot)
    val suggestTab: MarketingBoxView = root.findViewById(R.id.suggestTab)
    val recommendList: RecyclerView = root.findViewById(R.id.recommendList)
    val suggestList: RecyclerView = root.findViewById(R.id.suggestList)
    val resultPanel: View = root.findViewById(R.id.resultPanel)
    val tabList: RecyclerView = root.findViewById(R.id.tabList)
    val resultList: RecyclerView = root.findViewById(R.id.resultList)
    val btnTop: View = root.findViewById(R.id.btnTop)
    val btnFeedback: View = root.findViewById(R.id.btnFeedback)
    val errorLayout = LayoutErrorBinding.bind(root.findViewById(R.id.errorLayout))

    /**
     * The setters are private, so every change goes through a setter and update runs after it.
     */
    var state = STATE_CONTENT
        private set
    var showResult = false
        private set
    var showHistory = false
        private set
    var showSuggest = false
        private set

    override fun getRoot() = root

    fun setState(state: Int) {
        this.state = state
        update()
    }

    fun setShowResult(show: Boolean) {
        showResult = show
        update()
    }

    fun setShowHistory(show: Boolean) {
        showHistory = show
        update()
    }

    fun setShowSuggest(show: Boolean) {
        showSuggest = show
        update()
    }

    /**
     * Suggestions take precedence over both home and results, and the error state hides both,
     * while history is independent of the rest. With showResult true, showSuggest false and state
     * STATE_CONTENT, the results show and home is hidden. setState(STATE_ERROR) then hides both
     * and shows the error view, although suggestions stay visible if showSuggest is set.
     */
    private fun update() {
        errorLayout.root.isVisible = state == STATE_ERROR
        suggestList.isVisible = showSuggest
        homePanel.isVisible = !showSuggest && !showResult && state != STATE_ERROR
        historyPanel.isVisible = showHistory
        resultPanel.isVisible = !showSuggest && showResult && state != STATE_ERROR
    }

    companion object {
        /**
         * state accepts any int, but only STATE_ERROR changes visibility; every other value
         * behaves like content.
         */
        const val STATE_CONTENT = 1
        const val STATE_ERROR = 2

        @JvmStatic
        fun bind(root: View) = VodSearchBinding(root)
    }
}
