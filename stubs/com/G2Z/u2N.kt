// Stand-in for kotlin-reflect's JvmPrimitiveType (obfuscated): a JVM primitive name and its Kotlin type and array type names.
package com.G2Z

import kotlin.reflect.jvm.internal.impl.name.FqName

enum class u2N(private val javaName: String, kotlinName: String) {
    BOOLEAN("boolean", "Boolean"), CHAR("char", "Char"), BYTE("byte", "Byte"), SHORT("short", "Short"),
    INT("int", "Int"), FLOAT("float", "Float"), LONG("long", "Long"), DOUBLE("double", "Double");

    @JvmField val primitiveType = PrimitiveType(kotlinName)

    class PrimitiveType(name: String) {
        @JvmField val typeFqName = FqName("kotlin.$name")
        @JvmField val arrayTypeFqName = FqName("kotlin.${name}Array")
    }

    companion object {
        @JvmStatic fun get(javaName: String): u2N = values().first { it.javaName == javaName }
    }
}
