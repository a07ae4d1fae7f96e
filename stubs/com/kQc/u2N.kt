// Stand-in for kotlin-reflect's ReflectKotlinClass helpers (obfuscated): m64 is the set of annotation argument types visited as plain values.
package com.kQc

object u2N {
    @JvmField val m64: Set<Class<*>> = setOf(
        Integer::class.java, Character::class.java, java.lang.Byte::class.java, java.lang.Long::class.java, java.lang.Short::class.java,
        java.lang.Boolean::class.java, java.lang.Double::class.java, java.lang.Float::class.java, IntArray::class.java, CharArray::class.java,
        ByteArray::class.java, LongArray::class.java, ShortArray::class.java, BooleanArray::class.java, DoubleArray::class.java,
        FloatArray::class.java, Class::class.java, String::class.java
    )
}
