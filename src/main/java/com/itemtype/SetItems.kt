package com.itemtype

import com.adapter.TypedAdapter

// Replaces all rows of the adapter.
fun TypedAdapter.setItems(items: List<Any?>) {
    this.items = items
    notifyDataSetChanged()
}
