package com.callbacks

// The row click listener under the name ReleaseItemBinder uses.
typealias ItemClickAction = com.callback.ItemClickListener
