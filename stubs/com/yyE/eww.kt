// Stand-in for kotlin-reflect's ClassLiteralValue (obfuscated): a class id plus its array dimensions.
package com.yyE

data class eww(@JvmField val classId: kotlin.reflect.jvm.internal.impl.name.ClassId, @JvmField val arrayNestedness: Int)
