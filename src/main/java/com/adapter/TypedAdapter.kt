package com.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.b.rv.itemtype.ItemHolder
import com.itemtype.ItemType

// List adapter whose row kind is chosen by the class of each item.
open class TypedAdapter(vararg val types: ItemType) : RecyclerView.Adapter<ItemHolder>() {
    // The JVM setter is renamed so that subclasses may declare their own setItems(List).
    @set:JvmName("assignItems")
    var items: List<Any?> = emptyList()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return types.indexOfFirst { it.itemClass.isInstance(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = types[viewType].createHolder(parent)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) = types[holder.itemViewType].bind(holder, items[position])
}
