package com.talrolio

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.b.rv.itemtype.ItemHolder
import com.callbacks.ItemClickAction

/**
 * Binds one recycler item. When a click handler exists, it installs a listener carrying the holder
 * and item. It then sets the item as the itemId binding variable, and skips views that have no
 * data binding.
 */
class ReleaseItemBinder(
    private val onClick: ((ItemHolder, Any?) -> Unit)?,
    private val itemId: Int,
) : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, itemData: Any?) {
        val click = onClick
        if (click != null) {
            holder.itemView.setOnClickListener(ItemClickAction(click, holder, itemData, 9))
        }

        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
            ?.setVariable(itemId, itemData)
    }
}
