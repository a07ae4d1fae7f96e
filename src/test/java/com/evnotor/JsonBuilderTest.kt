/*
 * Checks GraphicsUtils.buildJson. The values set in the builder lambda show up in the
 * configuration of the built object. Polymorphic registration passed through DVv fails for a
 * primitive serializer and for a class whose own element is named like the class discriminator.
 * Failures are compared by trimmed exception messages, and null stands for a build that succeeds.
 */
package com.evnotor

import com.bZf.m64
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonBuilderTest {
    @Test
    fun builtConfigurationKeepsTheFlagsAndPolymorphicSubclassesAreChecked() {
        val c = GraphicsUtils.buildJson { it.gzN = true; it.Pun = "kind" }.m64_3
        assertEquals(listOf(true, false, true, "kind"), listOf(c.m64, c.gzN, c.u2N, c.Pun))
        // Delegates everything to the String serializer but reports a class descriptor with an
        // element named "kind".
        val clash = object : KSerializer<String> by String.serializer() {
            override val descriptor = buildClassSerialDescriptor("P") { element("kind", String.serializer().descriptor) }
        }
        // Returns null when building succeeds, or the message with its serializer-specific start
        // and trailing advice cut off.
        fun failure(s: KSerializer<*>, discriminator: String) = try {
            // The second map registers s for String under base Any, which is what brings in the
            // polymorphic checks.
            GraphicsUtils.buildJson { it.Pun = discriminator; it.DVv = m64(mapOf<Any, Any>(), mapOf(Any::class to mapOf(String::class to s)), mapOf<Any, Any>(), mapOf<Any, Any>()) }; null
        } catch (e: IllegalArgumentException) { e.message!!.replace(Regex("^Polymorphic.*has"), "has").substringBefore(". You") }
        // A primitive serializer fails under any discriminator. The clash fails only when the
        // discriminator is "kind", so "type" builds without error.
        assertEquals(listOf("Serializer for String of kind STRING cannot be serialized polymorphically with class discriminator.",
            "has property 'kind' that conflicts with JSON class discriminator", null),
            listOf(failure(String.serializer(), "type"), failure(clash, "kind"), failure(clash, "type")))
    }
}
