// Stand-in for recyclerview-selection's ItemDetailsLookup (obfuscated) over a RecyclerView and its adapter.
package com.N0D

class eww(@JvmField val view: androidx.recyclerview.widget.RecyclerView, @JvmField val adapter: com.Cy2.m64)
