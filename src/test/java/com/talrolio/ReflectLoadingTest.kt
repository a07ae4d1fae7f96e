/*
 * Drives AnnotationLoader's argument visitors and checks the AnnotationData they produce: a typed
 * array mixing an int, an enum entry, a class literal and a nested annotation, and a repeatable
 * container unpacked into its entries. A MemberCollector fed through the same loader keeps
 * annotations under their member signature, with a parameter index suffix where there is one. A
 * class finder resolves ClassIds through a name table. A ComponentHelper factory builds a
 * MediaCache from five providers.
 */
package com.talrolio

import com.binary.*
import com.classdata.SourceProvider
import com.constants.*
import com.descriptors.*
import com.loader.MemberCollector
import com.database.DbProvider
import com.keys.KeyFactory
import com.mediacache.*
import com.meta.AnnotationData
import com.metadata.MetadataVersionInfo
import kotlin.reflect.jvm.internal.impl.name.Name
import com.params.ParameterImpl
import com.proto.*
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import dagger.internal.Provider
import com.source.IndexedSource
import com.types.TypeRef
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class ReflectLoadingTest {
    /**
     * Splits a "pkg/path/Name" string at its last slash into a dotted package and a class name;
     * for "a/Ann" that gives package a and class Ann, and a string with no slash falls to the
     * empty package.
     */
    private fun id(s: String) = ClassId(FqName(s.substringBeforeLast('/', "").replace('/', '.')), FqName(s.substringAfterLast('/')), false)
    private fun n(s: String) = Name.identifier(s)
    private val ann = id("a/Ann")
    /**
     * One loader serves both tests; each test registers the classes it needs in loader.classes
     * before loading.
     */
    private val loader = AnnotationLoader()

    @Test
    fun arrayNestedAndRepeatedAnnotationArgumentsAreCollected() {
        val type = TypeRef("Array")
        // Declaring xs with the Array type gives the collected array its type, which the assertion
        // on xs.type expects.
        loader.classes[ann] = ClassInfo().apply { parameters += ParameterImpl("xs", type) }
        // Box is flagged as a repeatable container, so its value entries come out as separate
        // annotations, as the last assertion shows.
        loader.classes[id("a/Box")] = ClassInfo().apply { repeatableContainer = true }
        val out = ArrayList<AnnotationData>()
        val visitor = loader.loadAnnotation(ann, SourceRef.NONE, out)
        visitor.lookup(n("xs")).apply {
            addItem(1); addEntry(id("a/E"), n("A")); addEvent(ClassLiteral(id("a/K"), 1))
            // Each scope is flushed with applyPending from the innermost outwards, so the nested
            // annotation is complete before the array and the annotation are closed.
            newChildScope(id("a/In")).apply { dispatchValue(n("v"), 5); applyPending() }
            applyPending()
        }
        // other is not a parameter of Ann, so the single() calls below expect this argument to be
        // left out.
        visitor.lookup(n("other")).apply { addItem(2); applyPending() }
        visitor.applyPending()
        val xs = out.single().arguments.values.single() as TypedArrayConstant
        val (one, entry, literal, nested) = xs.value
        // The class literal keeps its array dimension of 1, and the nested annotation carries only
        // its v argument of 5.
        assertEquals(listOf(type, 1, n("A"), 1, mapOf(n("v") to 5)), listOf(xs.type, one, (entry as EnumConstant).entry,
            (literal as ClassLiteralConstant).value.value.arrayDimensions, (nested as AnnotationConstant).value.arguments))
        out.clear()
        loader.loadAnnotation(id("a/Box"), SourceRef.NONE, out).apply {
            lookup(n("value")).apply { repeat(2) { newChildScope(ann).applyPending() }; applyPending() }
            applyPending()
        }
        assertEquals(listOf(ann, ann), out.map { it.type })
    }

    @Test
    fun memberAnnotationsByStoredSignatureClassDataByIdAndTheCacheFactory() {
        // The collector's factory hands every annotation to the same loader, appending to the list
        // it is given.
        val collector = MemberCollector().apply { visitorFactory = VisitorFactory { c, _, l -> loader.loadAnnotation(c, SourceRef.NONE, l as ArrayList<Any?>) } }
        val member = ComponentHelper(collector, MemberSignature("m(I)V"))
        // Two annotations on parameter 1 are expected under the key m(I)V@1.
        repeat(2) { member.createNestedScope(1, ann, null).applyPending() }
        member.applyPending()
        (member.source as ArrayList<Any>) += "x"
        member.applyPending()
        // Parameter annotations are keyed as signature@index, and the member's own annotations are
        // keyed by the bare signature.
        assertEquals(mapOf("m(I)V@1" to 2, "m(I)V" to 1), (collector.entries as Map<MemberSignature, List<*>>).map { (k, v) -> k.signature to v.size }.toMap())

        val names = object : IndexedSource {
            // Index 0 maps to p/A and index 1 to p/B; no proto below uses any other index.
            override fun getString(index: Int) = "p/" + "AB"[index]
            override fun getQualifiedName(index: Int) = getString(index)
            override fun isLocal(index: Int) = false
        }
        // later has the same name index as the first proto, and the assertion expects it, the last
        // match, to be the one found.
        val later = ClassProto(0)
        val finder = ComponentHelper(PackageFragmentProto(listOf(ClassProto(0), ClassProto(1), later)), names, MetadataVersionInfo(1), SourceProvider { SourceRef.NONE })
        // A known id yields its name table, proto and source; p/C is not in the table, so the
        // lookup returns null.
        assertEquals(listOf(names, later, SourceRef.NONE, null), finder.findClassData(id("p/A")).run { listOf(nameTable, classProto, source) } + finder.findClassData(id("p/C")))

        val parts = listOf(Executor {}, object : DbProvider {}, object : EvictionPolicy {}, Any(), object : KeyFactory {})
        val p = parts.map { object : Provider<Any> { override fun get() = it } }
        // The five providers go in order to ComponentHelper, whose get() is expected to build the
        // cache.
        val cache = ComponentHelper(p[0], p[1], p[2], p[3], p[4]).get() as MediaCache
        // The fourth part is not one of the cache fields checked, so it is removed, leaving four
        // parts in their given order.
        assertEquals(parts - parts[3], listOf(cache.executor, cache.databaseProvider, cache.evictor, cache.keyFactory))
    }
}
