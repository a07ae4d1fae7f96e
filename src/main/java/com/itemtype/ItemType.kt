package com.itemtype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b.rv.itemtype.ItemHolder

// One kind of list row: the item class it shows, its layout, and how an item is bound to the row.
open class ItemType(@JvmField val itemClass: Class<*>, @JvmField val layoutId: Int, @JvmField val binder: (ItemHolder, Any?) -> Unit) {
    open fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    open fun createHolder(parent: ViewGroup) = ItemHolder(createView(parent))

    open fun bind(holder: ItemHolder, item: Any?) = binder(holder, item)
}
