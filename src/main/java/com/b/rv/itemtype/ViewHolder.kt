package com.b.rv.itemtype

import android.view.View

// Holder of a row drawn by a custom view class rather than a layout.
class ViewHolder(view: View) : ItemHolder(view)
