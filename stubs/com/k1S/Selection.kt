// Stand-ins for recyclerview-selection's RecyclerView delegates (obfuscated): ViewAutoScroller's scroll host (DmG) and GestureSelectionHelper's view delegate (c7N).
package com.k1S

class DmG(@JvmField val view: androidx.recyclerview.widget.RecyclerView)
class c7N(@JvmField val view: androidx.recyclerview.widget.RecyclerView, kind: Int)
