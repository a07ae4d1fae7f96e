package com.adapter

import com.itemtype.ItemType

// Typed list adapter over several row kinds.
open class MultiTypeAdapter(vararg types: ItemType) : TypedAdapter(*types) {
    fun setItems(list: List<*>) {
        items = list
        notifyDataSetChanged()
    }
}
