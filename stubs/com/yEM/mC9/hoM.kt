// Stand-in for kotlin-reflect's StandardNames.FqNames (obfuscated); DVv() is the name of kotlin.Unit.
package com.yEM.mC9

object hoM {
    @JvmStatic fun DVv() = kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.Unit")
}
