package com.itemtype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.b.rv.itemtype.ItemHolder

// One kind of list row: the item class it shows, its layout, and how an item is bound to the row.
open class ItemType(@JvmField val itemClass: Class<*>, @JvmField val layoutId: Int, @JvmField val binder: (ItemHolder, Any?) -> Unit) {
    // A data-binding layout (tag "layout/<name>_0") gets its binding, which the binder finds by the row's view.
    open fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        .also { if ((it.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind<ViewDataBinding>(it) }

    open fun createHolder(parent: ViewGroup) = ItemHolder(createView(parent))

    open fun bind(holder: ItemHolder, item: Any?) = binder(holder, item)
}
