// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (obfuscated) and its array visitor (Elements).
package com.Lfs

import com.LuS.DVv
import com.LuS.gzN

interface N5U {
    fun wgg(name: DVv, value: com.yyE.eww)
    fun I9l(name: DVv, value: Any?)
    fun My4(name: DVv, enumClassId: gzN, enumEntryName: DVv)
    fun SIZ(classId: gzN, name: DVv): N5U?
    fun oLR(name: DVv): Elements?
    fun byK()

    interface Elements {
        fun eY2(enumClassId: gzN, enumEntryName: DVv)
        fun abe(value: com.yyE.eww)
        fun HT8(classId: gzN): N5U?
        fun E6Y(value: Any?)
        fun byK()
    }
}
