// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (obfuscated) and its array visitor (Elements).
package com.Lfs

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

interface N5U {
    fun wgg(name: Name, value: com.yyE.eww)
    fun I9l(name: Name, value: Any?)
    fun My4(name: Name, enumClassId: ClassId, enumEntryName: Name)
    fun SIZ(classId: ClassId, name: Name): N5U?
    fun oLR(name: Name): Elements?
    fun byK()

    interface Elements {
        fun eY2(enumClassId: ClassId, enumEntryName: Name)
        fun abe(value: com.yyE.eww)
        fun HT8(classId: ClassId): N5U?
        fun E6Y(value: Any?)
        fun byK()
    }
}
