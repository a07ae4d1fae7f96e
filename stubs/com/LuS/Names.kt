// Stand-ins for kotlin-reflect's ClassId (gzN; uZR = topLevel, gzN() = asSingleFqName) and Name (DVv; Pun = identifier), obfuscated.
package com.LuS

import com.names.QualifiedName

data class gzN(private val fqName: QualifiedName) {
    fun gzN(): QualifiedName = fqName

    companion object {
        @JvmStatic fun uZR(fqName: QualifiedName) = gzN(fqName)
    }
}

data class DVv(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmStatic fun Pun(name: String) = DVv(name)
    }
}
