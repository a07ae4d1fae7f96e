/*
 * Each call builds a new TypedAdapter with a single item type that shows VodCommon items using the
 * item_vod_search layout.
 */
package com.factory

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.adapter.TypedAdapter
import com.itemtype.ItemType
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon

// List adapters by kind: 6 the search screen's recommended videos.
class AdapterFactory(val kind: Int) : () -> TypedAdapter {
    /**
     * When the row view has no data binding, getBinding returns null and nothing is set.
     */
    override fun invoke() = TypedAdapter(
        ItemType(VodCommon::class.java, R.layout.item_vod_search) { holder, item ->
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )
}
