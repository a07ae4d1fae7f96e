/*
 * Runs a video search screen with a saved history, hot keys, suggestions, tabs, recommendations
 * and a paged result list, each in its own list. Typing goes through scheduleSearch, which
 * requests suggestions and restarts a 500 ms delayed task. A chosen keyword goes through
 * applyKeyword, from the intent, a route call via onValue, or a click. applyKeyword writes the
 * keyword into the search field, puts it first in the stored history and starts a fresh results
 * load. loadResults shares the loading flag, pageToken and the adapter cursor with the callbacks
 * it registers, and reads the query from the keyword getter.
 */
package com.solrenix.film.video.ui.discover

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import com.adapter.SingleTypeAdapter
import com.adapter.TypedAdapter
import com.api.VodLoadApi
import com.b.rv.itemtype.ItemHolder
import com.c.ui.arch.XuArchActivity
import com.dralafen.StringListener
import com.callback.ClickListener
import com.callback.DelayedTask
import com.callback.ItemClickListener
import com.databinding.VodSearchBinding
import com.decoration.SpaceItemDecoration
import com.ext.CollectionExt
import com.ext.onThrottleClick
import com.extra.IntentExtra
import com.factory.AdapterFactory
import com.focus.FocusListener
import com.footer.LoadMoreItem
import com.google.android.flexbox.FlexboxLayoutManager
import com.http.enqueue
import com.itemtype.ItemType
import com.itemtype.setItems
import com.keyboard.hideKeyboard
import com.loading.withLoading
import com.net.ApiClient
import com.paging.PagingAdapter
import com.request.ErrorCallback
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodHotKey
import com.solrenix.film.video.data.VodSearchHistory
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodSearchTab
import com.talrolio.DiscoverScrollListener
import com.search.FeedbackTask
import com.search.SearchCallback
import com.search.SearchEditorAction
import com.search.SearchHistoryStore
import com.search.SearchItemClick
import com.search.SearchListener
import com.search.SearchResultCallback
import com.util.dpToPx
import com.viewbinding.viewBinding
import com.watcher.TextChangeWatcher

import kotlinx.coroutines.launch

class VodSearchActivity : XuArchActivity(R.layout.activity_vod_search), StringListener {

    /**
     * Guard for loadResults: while it is true, a partial load returns at once. The code in this
     * class only ever sets it to true.
     */
    var loading = false

    /**
     * Debounce state: 0 means no typing is pending, 1 is set by the first keystroke and 2 by each
     * later keystroke.
     */
    var searchState = 0

    // Keyword handed over when the screen is opened, read under the property name
    val k: String by IntentExtra("", 2)

    val viewBinding: VodSearchBinding by viewBinding()

    /**
     * First argument of the search request. It is reset to "0" only by a load that is both partial
     * and clear.
     */
    var pageToken = "0"

    val recommendAdapter: TypedAdapter by lazy(AdapterFactory(6))

    val hotKeyAdapter = SingleTypeAdapter(
        ItemType(VodHotKey::class.java, R.layout.item_vod_search_hot_key) { holder: ItemHolder, item: Any? ->
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    val historyAdapter = SearchItemClick(this, 0).let { onClick ->
        SingleTypeAdapter(
            ItemType(String::class.java, R.layout.item_vod_search_history) { holder: ItemHolder, item: Any? ->
                holder.itemView.setOnClickListener(ItemClickListener(onClick, holder, item, 20))
                // Every row adapter binds its item to variable id 4, so each row layout must
                // declare that variable.
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            }
        )
    }

    val suggestAdapter = SearchItemClick(this, 1).let { onClick ->
        SingleTypeAdapter(
            ItemType(VodSearchSuggest::class.java, R.layout.item_vod_search_suggest) { holder: ItemHolder, item: Any? ->
                holder.itemView.setOnClickListener(ItemClickListener(onClick, holder, item, 21))
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            }
        )
    }

    val tabAdapter = SearchItemClick(this, 2).let { onClick ->
        SingleTypeAdapter(
            ItemType(VodSearchTab::class.java, R.layout.item_vod_search_tab) { holder: ItemHolder, item: Any? ->
                holder.itemView.setOnClickListener(ItemClickListener(onClick, holder, item, 22))
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            }
        )
    }

    /**
     * Paged result rows. Its cursor is sent with each search request and is emptied when a partial
     * load starts.
     */
    val vodAdapter = SearchItemClick(this, 3).let { onClick ->
        PagingAdapter(
            ItemType(VodCommon::class.java, R.layout.item_vod_search) { holder: ItemHolder, item: Any? ->
                holder.itemView.setOnClickListener(ItemClickListener(onClick, holder, item, 23))
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            }
        )
    }

    /**
     * Posted on the search field with a 500 ms delay. scheduleSearch removes and re-posts it on
     * each keystroke after the first.
     */
    val searchRunnable = DelayedTask(this, 4)

    /**
     * Keywords delivered through StringListener, such as from VodSearchRouteCall, take the same
     * path as a tapped keyword.
     */
    override fun onValue(string: String) {
        applyKeyword(string)
    }

    /**
     * An empty string does nothing. Otherwise the field gets the text, focus moves to the
     * navigation view so the field loses it, the keyword is saved to history and loadResults(true,
     * true) starts a fresh first page.
     */
    fun applyKeyword(string: String) {
        if (string.isEmpty()) return
        // Replacing the whole range updates the existing Editable in place. If the field's text is
        // null, nothing is written.
        viewBinding.txtSearch.text?.let { it.replace(0, it.length, string) }
        viewBinding.txtSearch.clearFocus()
        viewBinding.navigation.requestFocus()
        saveSearchHistory(string)
        loadResults(true, true)
    }

    /**
     * Retry requests both the hot keys and the search tabs again.
     */
    override fun onRetry(error: Boolean) {
        fetchHotKeys()
        ApiClient.create(VodLoadApi::class.java).searchTabs().enqueue(this, SearchCallback(this, 11)).onError =
            SearchCallback(this, 12)
    }

    override fun initView() {
        initWindow()
        viewBinding.navigation.setNavigationOnClickListener(ClickListener(this, 4))
        viewBinding.btnCancel.onThrottleClick(1000L, SearchCallback(this, 13))
        viewBinding.txtSearch.onFocusChangeListener = FocusListener(this, 3)
        viewBinding.txtSearch.addTextChangedListener(TextChangeWatcher(this, 7))
        viewBinding.txtSearch.setOnEditorActionListener(SearchEditorAction(this))
        viewBinding.historyList.itemAnimator = null
        viewBinding.historyList.layoutManager = FlexboxLayoutManager(this)
        viewBinding.historyList.addItemDecoration(SpaceItemDecoration(resources.dpToPx(10).toInt()))
        viewBinding.historyList.adapter = historyAdapter

        viewBinding.btnClearHistory.onThrottleClick(1000L, SearchCallback(this, 0))
        historyAdapter.setItems(SearchHistoryStore.history.vodWords)

        viewBinding.hotKeyList.itemAnimator = null
        viewBinding.hotKeyList.layoutManager = FlexboxLayoutManager(this)
        viewBinding.hotKeyList.addItemDecoration(SpaceItemDecoration(resources.dpToPx(10).toInt()))
        viewBinding.hotKeyList.adapter = hotKeyAdapter

        viewBinding.btnChangeHot.onThrottleClick(1000L, SearchCallback(this, 1))

        viewBinding.suggestTab.load("vodSearch")
        viewBinding.recommendList.itemAnimator = null
        viewBinding.recommendList.addItemDecoration(SpaceItemDecoration(resources.dpToPx(15).toInt()))
        viewBinding.recommendList.adapter = recommendAdapter

        viewBinding.suggestList.itemAnimator = null
        viewBinding.suggestList.adapter = suggestAdapter
        viewBinding.suggestList.addItemDecoration(SpaceItemDecoration(resources.dpToPx(10).toInt()))
        viewBinding.tabList.itemAnimator = null
        viewBinding.tabList.adapter = tabAdapter

        viewBinding.resultList.itemAnimator = null
        viewBinding.resultList.addItemDecoration(SpaceItemDecoration(resources.dpToPx(15).toInt()))

        viewBinding.resultList.addOnScrollListener(DiscoverScrollListener(this, 18))

        viewBinding.btnTop.onThrottleClick(1000L, SearchCallback(this, 2))

        // The load-more footer is attached, but paging stays disabled at first.
        vodAdapter.config.footerItem = LoadMoreItem(0, 15)
        vodAdapter.setLoadMoreEnabled(false)
        vodAdapter.setOnLoadMoreListener(SearchListener(this, 0))
        viewBinding.resultList.adapter = vodAdapter

        viewBinding.errorLayout.btnRetry.onThrottleClick(1000L, SearchCallback(this, 3))

        viewBinding.btnFeedback.onThrottleClick(1000L, SearchCallback(this, 4))

        // Initial visibility: no result or suggestion panel is shown, and the history panel is
        // shown only when stored words exist.
        viewBinding.setState(1)
        viewBinding.setShowResult(false)
        viewBinding.setShowHistory(SearchHistoryStore.history.vodWords.isNotEmpty())
        viewBinding.setShowSuggest(false)

        // The intent keyword is applied last, so its history update and result load reach lists
        // whose adapters and flags are already set.
        if (k.isNotEmpty()) {
            applyKeyword(k)
        }
    }

    fun fetchHotKeys() {
        val request = ApiClient.create(VodLoadApi::class.java).hotKeys().enqueue(this, SearchCallback(this, 5))
        request.onError = SearchCallback(this, 6)
        request.withLoading(this, getString(R.string.common_loading))
    }

    /**
     * Sends the current trimmed field text, not the keyword passed to applyKeyword.
     */
    fun fetchSuggestions() {
        ApiClient.create(VodLoadApi::class.java).suggest(keyword).enqueue(this, SearchCallback(this, 8)).onError =
            SearchCallback(this, 9)
    }

    fun submitFeedback(keyword: String, content: String) {
        viewBinding.txtSearch.hideKeyboard()
        lifecycleScope.launch(block = FeedbackTask(content, this, keyword, null))
    }

    /**
     * partial marks a fresh query: it is skipped while loading, empties the cursor and scrolls
     * back to the top. clear also resets pageToken. For example, applyKeyword calls (true, true),
     * giving pageToken "0" and cursor "". A non-partial call keeps both values.
     */
    fun loadResults(partial: Boolean, clear: Boolean) {
        if (partial && loading) return
        val adapter = vodAdapter
        if (partial) {
            if (clear) {
                pageToken = "0"
            }
            adapter.cursor = ""
            if (adapter.items.isNotEmpty()) {
                viewBinding.resultList.scrollToPosition(0)
            }
        }
        loading = true
        val request = ApiClient.create(VodLoadApi::class.java).search(
            pageToken,
            keyword,
            adapter.cursor
        ).enqueue(
            this,
            SearchResultCallback(partial, this, clear)
        )
        // The error and result callbacks get the same partial flag, so they can tell a fresh query
        // from a later page.
        request.onError = ErrorCallback(partial, this, 2)
        request.onComplete.add(SearchListener(this, 1))
        request.withLoading(this, getString(R.string.common_loading))
    }

    /**
     * Trimmed field text: "  drama " becomes "drama".
     */
    val keyword: String get() = viewBinding.txtSearch.text.toString().trim()

    // Debounces suggestion requests while the user is typing
    fun scheduleSearch() {
        // The first keystroke (state 0) sends a suggestion request at once and posts the delayed
        // task. Later keystrokes only push the task back. For example, three quick keystrokes give
        // one immediate request, and the task runs 500 ms after the third.
        if (searchState > 0) {
            viewBinding.txtSearch.removeCallbacks(searchRunnable)
            viewBinding.txtSearch.postDelayed(searchRunnable, 500L)
            searchState = 2
        } else {
            searchState = 1
            viewBinding.txtSearch.postDelayed(searchRunnable, 500L)
            fetchSuggestions()
        }
    }

    /**
     * The new keyword goes first, followed by the stored words after CollectionExt.without. The
     * result replaces the stored history and the list contents, and the history panel is shown.
     */
    fun saveSearchHistory(keyword: String) {
        val items = listOf(keyword)
        val set = CollectionExt.concat(items, CollectionExt.without(keyword, SearchHistoryStore.history.vodWords))
        val searchHistory = VodSearchHistory(set)
        SearchHistoryStore.history = searchHistory
        historyAdapter.setItems(set)
        viewBinding.setShowHistory(true)
    }
}
