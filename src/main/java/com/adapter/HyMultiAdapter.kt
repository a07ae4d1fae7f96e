/*
 * Paging list adapter that swaps all its rows for a single empty-state row once a load has
 * finished with no items and an empty presenter is set. Count, view type, holder creation and
 * binding each check that state first, and otherwise defer to PagingAdapter.
 */
package com.adapter

import android.view.ViewGroup
import com.b.rv.itemtype.ItemHolder
import com.itemtype.ItemType
import com.paging.PagingAdapter
import com.tasks.TextPresenter

// Paging adapter keyed by nextKey that shows its empty presenter as the only row once a load gave no items.
class HyMultiAdapter(vararg types: ItemType) : PagingAdapter(*types) {
    class StateView {
        var emptyPresenter: TextPresenter? = null
    }

    val stateView = StateView()
    var nextKey = ""
    var loaded = false

    fun setOnLoadMore(listener: () -> Any?) = setOnLoadMoreListener(listener)

    /**
     * Until loaded is set, an empty list keeps PagingAdapter's own count.
     */
    private val showEmpty get() = loaded && items.isEmpty() && stateView.emptyPresenter != null

    override fun getItemCount() = if (showEmpty) 1 else super.getItemCount()

    override fun getItemViewType(position: Int) = if (showEmpty) EMPTY else super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType == EMPTY) ItemHolder(stateView.emptyPresenter!!.create(parent)) else super.onCreateViewHolder(parent, viewType)

    /**
     * The empty row has no item behind it, so it is left unbound.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        if (holder.itemViewType != EMPTY) super.onBindViewHolder(holder, position)
    }

    companion object {
        const val EMPTY = -3
    }
}
