package com.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.b.rv.itemtype.ItemHolder
import com.b.rv.itemtype.ItemView
import com.b.rv.itemtype.ViewHolder
import com.adapter.TypedAdapter
import com.itemtype.ItemType
import com.itemtype.setItems

// A row drawn by a view class, made with its (Context) constructor.
class ViewItemType(itemClass: Class<*>, @JvmField val viewClass: Class<out View>, viewBinder: (ViewHolder, Any?) -> Unit) :
    ItemType(itemClass, 0, { holder, item -> viewBinder(holder as ViewHolder, item) }) {
    override fun createView(parent: ViewGroup): View = viewClass.getConstructor(Context::class.java).newInstance(parent.context)

    override fun createHolder(parent: ViewGroup): ItemHolder = ViewHolder(createView(parent))
}

// Binds a custom row view to its item.
fun itemViewBind(holder: ViewHolder, item: Any?) {
    (holder.itemView as? ItemView)?.bindItem(item)
}

// Replaces all rows of the adapter.
fun replaceItems(adapter: TypedAdapter, items: List<Any?>) = adapter.setItems(items)
