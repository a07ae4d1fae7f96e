package com.adapter

import com.itemtype.ItemType

// Typed list adapter with one row kind.
open class SingleTypeAdapter(type: ItemType) : TypedAdapter(type)
