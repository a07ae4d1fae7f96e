package com.items

// A layout row type: the same as com.itemtype.ItemType.
typealias LayoutItemType = com.itemtype.ItemType
