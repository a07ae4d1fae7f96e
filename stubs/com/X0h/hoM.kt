// Stand-in for kotlin-reflect's JavaToKotlinClassMap (obfuscated): C56 maps Java class names to Kotlin class ids.
package com.X0h

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

object hoM {
    /**
     * Only java.lang types are mapped here; the real map also covers java.util collections.
     */
    @JvmField val C56: Map<FqNameUnsafe, ClassId> = listOf(
        "Object" to "Any", "String" to "String", "CharSequence" to "CharSequence", "Throwable" to "Throwable",
        "Cloneable" to "Cloneable", "Number" to "Number", "Comparable" to "Comparable", "Enum" to "Enum",
        "annotation.Annotation" to "Annotation", "Integer" to "Int", "Character" to "Char", "Boolean" to "Boolean",
        "Byte" to "Byte", "Short" to "Short", "Long" to "Long", "Float" to "Float", "Double" to "Double"
    ).associate { (java, kotlin) -> FqNameUnsafe("java.lang.$java") to ClassId.topLevel(FqName("kotlin.$kotlin")) }
}
