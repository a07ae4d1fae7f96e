// Stand-in for recyclerview-selection's ResetManager (obfuscated): collects Resettables; N5U is its selection observer, acs its input listener.
package com.Pun

class acs(kind: Int) {
    @JvmField val handlers = ArrayList<Any>()
    @JvmField val N5U: Any = object : com.Bgy.f1U {}
    @JvmField val acs: Any = object : com.lhL.mC9 {}
    fun hoM(handler: Any) { handlers.add(handler) }
}
