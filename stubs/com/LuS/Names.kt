// Stand-ins for kotlin-reflect's ClassId (gzN; uZR = topLevel, gzN() = asSingleFqName) and Name (DVv; Pun = identifier), obfuscated.
package com.LuS

import kotlin.reflect.jvm.internal.impl.name.FqName

data class gzN(private val fqName: FqName) {
    fun gzN(): FqName = fqName

    companion object {
        @JvmStatic fun uZR(fqName: FqName) = gzN(fqName)
    }
}

data class DVv(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmStatic fun Pun(name: String) = DVv(name)
    }
}
