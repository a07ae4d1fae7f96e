/*
 * Checks that AppHelpers walks an annotation's arguments and reports each one through the
 * callbacks of N5U. It also checks that AppHelpers maps Java classes to eww class literals with
 * Kotlin names. Recorder flattens every callback into one map keyed by argument path, so a single
 * map comparison covers numbers, enums, nested annotations and arrays.
 */
package com.pelreLix

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import com.Lfs.N5U
import kotlin.reflect.jvm.internal.impl.name.FqName
import com.yyE.eww
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

/**
 * Used as a nested argument: its members are recorded under the prefix "i.", and its end call as
 * "i.end".
 */
annotation class Inner(val s: String)
/**
 * Holds one argument of each shape: class literal, number, enum entry, nested annotation, class
 * array and string array. Kotlin annotations keep runtime retention by default, so getAnnotation
 * on Host finds this one.
 */
annotation class Tag(val k: KClass<*>, val n: Int, val r: AnnotationRetention, val i: Inner, val ks: Array<KClass<*>>, val ss: Array<String>)

/**
 * Array<IntArray> is expected back as kotlin.IntArray with one dimension: the outer array becomes
 * the count, and the primitive-array class stays the element.
 */
@Tag(Array<IntArray>::class, 3, AnnotationRetention.SOURCE, Inner("x"), [String::class, Thread::class], ["a"])
class Host

@RunWith(RobolectricTestRunner::class)
class ClassLiteralsTest {
    /**
     * Builds the expected class literal for a top-level class name; dims counts array levels, e.g.
     * lit("kotlin.Any", 2) for Array<Array<Any>>.
     */
    private fun lit(name: String, dims: Int = 0) = eww(ClassId.topLevel(FqName(name)), dims)

    /**
     * Writes every reported value into out under at plus the argument name. at is empty at the top
     * and "name." inside a nested annotation, which SIZ sets up by returning a child Recorder over
     * the same map.
     */
    private class Recorder(val out: MutableMap<String, Any?>, val at: String = "") : N5U {
        override fun wgg(name: Name, value: eww) { out["$at$name"] = value }
        override fun I9l(name: Name, value: Any?) { out["$at$name"] = value }
        // Enum entries are stored as the enum class's full name, a dot and the entry, e.g.
        // "kotlin.annotation.AnnotationRetention.SOURCE".
        override fun My4(name: Name, enumClassId: ClassId, enumEntryName: Name) { out["$at$name"] = "${enumClassId.asSingleFqName().asString()}.$enumEntryName" }
        override fun SIZ(classId: ClassId, name: Name) = Recorder(out, "$at$name.")
        // Marks the end of this level with the value 1, so the expected map shows that each level
        // was closed.
        override fun byK() { out["${at}end"] = 1 }
        override fun oLR(name: Name) = object : N5U.Elements {
            // The list goes into out as soon as the array visitor is made and is filled
            // afterwards, so the map holds every element in order, with byK adding a trailing 1.
            val items = mutableListOf<Any?>().also { out["$at$name"] = it }
            override fun eY2(enumClassId: ClassId, enumEntryName: Name) = Unit
            override fun abe(value: eww) { items += value }
            // Enum entries and annotations inside arrays are dropped here; the arrays in Tag hold
            // only classes and strings.
            override fun HT8(classId: ClassId): N5U? = null
            override fun E6Y(value: Any?) { items += value }
            override fun byK() { items += 1 }
        }
    }

    @Test
    fun annotationArgumentsAndClassesAreVisitedAsKotlinValues() {
        val out = mutableMapOf<String, Any?>()
        // The Tag instance is passed as a Java annotation together with its class.
        AppHelpers.processAnnotationArguments(Recorder(out), Host::class.java.getAnnotation(Tag::class.java) as java.lang.annotation.Annotation, Tag::class.java)
        // The maps compare without regard to order, but the lists must match element by element,
        // each ending with the 1 from its end call. String maps to kotlin.String, while Thread
        // keeps java.lang.Thread.
        assertEquals(mapOf("k" to lit("kotlin.IntArray", 1), "n" to 3, "r" to "kotlin.annotation.AnnotationRetention.SOURCE", "i.s" to "x", "i.end" to 1,
            "ks" to listOf(lit("kotlin.String"), lit("java.lang.Thread"), 1), "ss" to listOf("a", 1), "end" to 1), out)
        // Primitive types take Kotlin names: void becomes kotlin.Unit and int becomes kotlin.Int.
        assertEquals(listOf(lit("kotlin.Unit"), lit("kotlin.Int"), lit("kotlin.Any", 2)),
            listOf(Void.TYPE, Integer.TYPE, Array<Array<Any>>::class.java).map { AppHelpers.toClassLiteralValue(it) })
    }
}
