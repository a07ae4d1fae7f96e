// Stand-in for kotlin-reflect's FqName (also FqNameUnsafe): a dotted qualified name.
package com.names

data class QualifiedName(private val value: String) {
    fun asString(): String = value
    fun isRoot(): Boolean = value.isEmpty()
    fun toUnsafe(): QualifiedName = this

    companion object {
        @JvmField val ROOT = QualifiedName("")
    }
}
