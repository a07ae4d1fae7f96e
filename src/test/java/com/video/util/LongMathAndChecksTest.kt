/*
 * Checks AppUtils long arithmetic, namely rounded division, gcd, saturated and checked arithmetic,
 * along with its precondition helpers and member signature formatting. Each case is rendered to
 * text, so one string compares a whole table of results and errors.
 */
package com.video.util

import com.member.*
import com.video.util.AppUtils.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.RoundingMode.*

@RunWith(RobolectricTestRunner::class)
class LongMathAndChecksTest {
    // Each lambda runs on its own; an exception becomes SimpleName(message), so one failing case
    // does not stop the rest, and the results are joined by spaces.
    private fun of(vararg f: () -> Any?) = f.joinToString(" ") { try { "${it()}" } catch (e: Exception) { "${e.javaClass.simpleName}(${e.message})" } }

    @Test
    fun longMathRoundsClampsAndRejects() {
        val max = Long.MAX_VALUE
        // 7/2 = 3.5 gives 4 with HALF_UP, 5/2 = 2.5 gives 2 with HALF_EVEN, and -7/2 = -3.5 gives
        // -4 with FLOOR, -3 with CEILING and -4 with UP; 13/5 = 2.6 gives 3, and 6/3 is exact, so
        // UNNECESSARY passes.
        assertEquals("4 2 4 2 -4 -3 -4 3 3 2", of({ divideRounded(7, 2, HALF_UP) }, { divideRounded(5, 2, HALF_EVEN) }, { divideRounded(7, 2, HALF_EVEN) },
            { divideRounded(5, 2, HALF_DOWN) }, { divideRounded(-7, 2, FLOOR) }, { divideRounded(-7, 2, CEILING) }, { divideRounded(-7, 2, UP) },
            { divideRounded(7, 2, DOWN) }, { divideRounded(13, 5, HALF_DOWN) }, { divideRounded(6, 3, UNNECESSARY) }))
        // gcd(0, 0) is 0; the saturated products clamp, so 2^62 × 2 and MIN × -1 give MAX, while
        // -MAX × 2 gives MIN.
        assertEquals("6 7 12 0 -12 $max ${Long.MIN_VALUE} $max ${max - 1}", of({ gcd(12, 18) }, { gcd(0, 7) }, { gcd(48, 180) }, { gcd(0, 0) },
            { saturatedMultiply(3, -4) }, { saturatedMultiply(1L shl 62, 2) }, { saturatedMultiply(-max, 2) }, { saturatedMultiply(Long.MIN_VALUE, -1) }, { checkedAdd(max, -1) }))
        assertEquals("ArithmeticException(mode was UNNECESSARY, but rounding was necessary) ArithmeticException(overflow: checkedAdd($max, 1)) " +
            "IllegalArgumentException(b (-1) must be >= 0)", of({ divideRounded(7, 2, UNNECESSARY) }, { checkedAdd(max, 1) }, { gcd(1, -1) }))
    }

    @Test
    fun preconditionsAndMemberSignatures() {
        // Helpers without a message throw with a null message, the others use the given one, and
        // the last lambda passes every check and returns Unit.
        assertEquals("IllegalArgumentException(null) IllegalArgumentException(null) IllegalStateException(s) IllegalArgumentException(a) NullPointerException(n) kotlin.Unit",
            of({ checkArgument(false) }, { checkNonNegative(-1) }, { checkState("s", false) }, { requireArgument("a", false) }, { requireNonNull(null, "n") },
                { checkArgument(true); checkNonNegative(0); checkState("s", true); requireArgument("a", true) }))
        // A field signature joins the name and type with #, and a method signature puts the
        // descriptor directly after the name.
        assertEquals(listOf("f#I", "m(I)V"), listOf(FieldSignature("f", "I"), MethodSignature("m", "(I)V")).map { toSignature(it).signature })
    }
}
