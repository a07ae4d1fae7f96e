package com.b.rv.itemtype

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Row holder of the typed list adapters.
open class ItemHolder(view: View) : RecyclerView.ViewHolder(view)
