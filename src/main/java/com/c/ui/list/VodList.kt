package com.c.ui.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.api.ApiClient
import com.api.VodListApi
import com.b.bk.BKFrameLayout
import com.c.ui.state.StateLayout
import com.c.ui.widget.CustomLoadMoreLineView
import com.google.android.material.appbar.AppBarLayout
import com.http.enqueue
import com.lannodor.RefreshPage
import com.loadmore.LoadMoreAdapter
import com.loadmore.LoadMoreHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon

// The list of a list screen (layout list_page): video rows from the API's vod/list page by page, pull-to-refresh,
// a tap-to-load-more footer, the page state (loading, error with its retry button, empty) and a back-to-top button.
// The screen may set its own handlers on these views.
class VodList(val owner: LifecycleOwner, val root: View, val name: String) {
    val appBar: AppBarLayout = root.findViewById(R.id.appBar)
    val topBar: View = root.findViewById(R.id.topBar)
    val titleText: TextView = root.findViewById(R.id.titleText)
    val tipView: View = root.findViewById(R.id.tipView)
    val refresh: SmartRefreshLayout = root.findViewById(R.id.refreshLayout)
    var state: StateLayout = root.findViewById(R.id.stateLayout)
    val recycler: RecyclerView = root.findViewById(R.id.recycler)
    val retry: View = state.errorState().vButton
    val btnTop: BKFrameLayout = root.findViewById(R.id.btnTop)
    val adapter = Rows()
    var viewState = RefreshPage.ViewState()
    // Runs after every answer.
    var finish: () -> Any? = { refresh.finishRefresh(); refresh.finishLoadMore() }
    private var page = 0

    init {
        recycler.layoutManager = LinearLayoutManager(root.context)
        recycler.itemAnimator = null
        recycler.adapter = adapter
        adapter.loadMoreHelper.callback = LoadMoreHelper.Callback { load(false) }
        btnTop.setOnClickListener { recycler.scrollToPosition(0); it.isVisible = false }
        // A screen without its own handlers reloads the first page on retry and on a pull.
        retry.setOnClickListener { state.showLoading(); load(true) }
        refresh.setOnRefreshListener { load(true) }
    }

    // The first page (refresh) or the next one.
    fun load(refresh: Boolean) {
        if (refresh) page = 0
        val p = page
        viewState.loading = true
        ApiClient.create(VodListApi::class.java).list(name, p).enqueue(owner) {
            val data = it.data
            adapter.items = if (p == 0) data.items else adapter.items + data.items
            page = p + 1
            adapter.loadMoreHelper.loading = false
            adapter.setLoadState(if (data.hasMore) 1 else 2, false)
            adapter.notifyDataSetChanged()
            if (adapter.items.isEmpty()) state.showEmpty() else state.showContent()
        }.apply {
            onError = {
                adapter.loadMoreHelper.loading = false
                if (p == 0) state.showError() else adapter.setLoadState(1, true)
            }
            onComplete += { viewState.loading = false; finish() }
        }
    }

    // Video rows, then the load-more footer (load state 0 loading, 1 tap to load more, 2 no more).
    class Rows : LoadMoreAdapter<RecyclerView.ViewHolder>() {
        var items: List<VodCommon> = emptyList()

        override fun getItemCount() = if (items.isEmpty()) 0 else items.size + 1

        override fun getItemViewType(position: Int) = if (position == items.size) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = if (viewType == 1) CustomLoadMoreLineView(parent.context) else TextView(parent.context)
            view.layoutParams = RecyclerView.LayoutParams(-1, if (viewType == 1) -2 else (240 * parent.resources.displayMetrics.density).toInt())
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            if (view is CustomLoadMoreLineView) {
                view.vText.setText(arrayOf(R.string.common_loading, R.string.list_load_more, R.string.list_no_more)[loadState])
            } else (view as TextView).text = items[position].name
        }
    }

    companion object {
        // Shows the list layout as the activity's content.
        @JvmStatic
        fun attach(activity: AppCompatActivity): VodList {
            activity.setContentView(R.layout.list_page)
            return VodList(activity, activity.findViewById(R.id.listRoot), activity.javaClass.simpleName)
        }
    }
}

// A list page: layout list_page and its VodList (the list named by the argument "name", else by the page's class), which
// the page sets up (setUp) before the first page loads.
abstract class VodListFragment : Fragment(R.layout.list_page) {
    lateinit var list: VodList

    open fun loadData(refresh: Boolean) = list.load(refresh)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        list = VodList(viewLifecycleOwner, view, arguments?.getString("name") ?: javaClass.simpleName)
        setUp(list)
        firstLoad()
    }

    protected abstract fun setUp(list: VodList)

    protected open fun firstLoad() = loadData(true)
}
