// Stand-in for recyclerview-selection's ToolHandlerRegistry (obfuscated): one handler per MotionEvent tool type.
package com.Ygf

class gzN {
    private val handlers = android.util.SparseArray<Any>()
    fun nby(toolType: Int, handler: Any) = handlers.put(toolType, handler)
}
