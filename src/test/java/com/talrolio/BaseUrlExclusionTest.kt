/*
 * Checks ComponentHelper(5)'s weighted pick among WeightedOption entries: options with the lower
 * priority number are drawn from by weight, a Random override fixes the draw, and a pick is
 * remembered. It also checks that timed exclusions, by priority in source or by name in holder,
 * hide options until the main clock passes their time.
 */
package com.talrolio

import android.os.Looper
import android.os.SystemClock
import com.selection.WeightedOption
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Random

@RunWith(RobolectricTestRunner::class)
class BaseUrlExclusionTest {
    @Test
    fun weightedChoiceAmongLowestPriorityIsKeptAndExclusionsExpire() {
        val a = WeightedOption("a", 1, 1); val b = WeightedOption("b", 1, 3); val c = WeightedOption("c", 2, 1)
        // The anonymous Random returns the given draw from every nextInt call; null leaves no
        // override set.
        fun urls(draw: Int?) = ComponentHelper(5).apply { extra = draw?.let { object : Random() { override fun nextInt(n: Int) = it } } }
        // weights 1 and 3: draw 0 picks a, 1..3 pick b; a lone best priority needs no draw
        assertSame(a, urls(0).pickWeightedUnit(listOf(c, b, a)))
        assertSame(a, urls(null).pickWeightedUnit(listOf(c, a)))
        val list = urls(1)
        assertSame(b, list.pickWeightedUnit(listOf(c, b, a)))
        list.extra = null // the pick is remembered for the group
        assertSame(b, list.pickWeightedUnit(listOf(a, b, c)))
        val now = SystemClock.elapsedRealtime()
        (list.source as HashMap<Any, Long>)[1] = now + 1000
        assertSame(c, list.pickWeightedUnit(listOf(a, b, c)))
        (list.holder as HashMap<Any, Long>)["c"] = now + 2000
        // Excluding "c" for two seconds as well leaves nothing to pick.
        assertNull(list.pickWeightedUnit(listOf(a, b, c)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)) // due exclusions end
        // After 1000 ms only the priority exclusion has run out; c stays excluded and the
        // remembered b comes back.
        assertSame(b, list.pickWeightedUnit(listOf(a, b, c)))
    }
}
