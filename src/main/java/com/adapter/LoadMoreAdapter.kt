package com.adapter

import androidx.lifecycle.ViewModel

// Adapter of a list kept in a view model; the screen reports back the row the user stopped at.
open class LoadMoreAdapter(val viewModel: ListViewModel) : TypedAdapter() {
    class ListViewModel : ViewModel() {
        val items = mutableListOf<Any?>()
        var position = 0
    }

    fun updatePosition(position: Int) {
        viewModel.position = position
    }
}
