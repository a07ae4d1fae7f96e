// Stand-in for kotlin-reflect's ReflectClassUtil (obfuscated): m64 gives a Java class's class id.
package com.yU6

object Pun {
    @JvmStatic fun m64(type: Class<*>) = kotlin.reflect.jvm.internal.impl.name.ClassId.topLevel(kotlin.reflect.jvm.internal.impl.name.FqName(type.name.replace('$', '.')))
}
