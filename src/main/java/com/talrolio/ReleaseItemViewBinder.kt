package com.talrolio

import com.b.rv.itemtype.ViewHolder
import com.items.itemViewBind

/**
 * Passes each holder and item unchanged to itemViewBind.
 */
class ReleaseItemViewBinder : (ViewHolder, Any?) -> Unit {
    override fun invoke(p0: ViewHolder, p1: Any?) {
        itemViewBind(p0, p1)
    }
}
