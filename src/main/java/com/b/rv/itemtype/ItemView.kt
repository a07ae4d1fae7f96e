package com.b.rv.itemtype

// A custom row view that shows one item itself.
interface ItemView {
    fun bindItem(item: Any?)
}
