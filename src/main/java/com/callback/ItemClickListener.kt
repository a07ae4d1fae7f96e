package com.callback

import android.view.View
import com.b.rv.itemtype.ItemHolder

// Row click: hands the row's holder and item to onClick.
class ItemClickListener(val onClick: (ItemHolder, Any?) -> Unit, val holder: ItemHolder, val item: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = onClick(holder, item)
}
