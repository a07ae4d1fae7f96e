package com.paging

import android.view.ViewGroup
import com.adapter.TypedAdapter
import com.b.rv.itemtype.ItemHolder
import com.footer.LoadMoreItem
import com.itemtype.ItemType

// Typed adapter that asks for the next page when its last row is shown; cursor is the next page's key.
open class PagingAdapter(vararg types: ItemType) : TypedAdapter(*types) {
    class Config {
        var footerItem: LoadMoreItem? = null
    }

    val config = Config()
    var cursor = ""
    private var loadMoreEnabled = true
    private var loadingMore = false
    private var onLoadMore: (() -> Any?)? = null

    // Called with each answer (or failure) of a page, which ends the page request in flight.
    fun setLoadMoreEnabled(enabled: Boolean) {
        loadingMore = false
        if (enabled == loadMoreEnabled) return
        loadMoreEnabled = enabled
        if (config.footerItem != null) notifyDataSetChanged()
    }

    fun setOnLoadMoreListener(listener: () -> Any?) {
        onLoadMore = listener
    }

    private val hasFooter get() = loadMoreEnabled && config.footerItem != null && items.isNotEmpty()

    override fun getItemCount() = items.size + if (hasFooter) 1 else 0

    override fun getItemViewType(position: Int) = if (position == items.size) FOOTER else super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType == FOOTER) config.footerItem!!.create(parent) else super.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        if (position < items.size) super.onBindViewHolder(holder, position)
        // One request per reached end (the footer stays meanwhile); the next answer ends it.
        if (loadMoreEnabled && !loadingMore && position >= items.size - 1 && onLoadMore != null) {
            loadingMore = true
            holder.itemView.post { onLoadMore?.invoke() }
        }
    }

    companion object {
        const val FOOTER = -2
    }
}
