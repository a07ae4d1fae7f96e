/*
 * Checks ViewUtils' theme enforcement under MaterialComponents, AppCompat and platform Material
 * themes, then its window-insets padding helper and ReverseInterpolator.
 */
package com.view.util

import android.view.*
import android.view.animation.LinearInterpolator
import androidx.core.view.*
import com.google.android.material.R
import com.testing.*
import org.junit.Test
import org.junit.Assert.*

class ViewUtilsTest : UiTest() {
    @Test
    fun themeEnforcement() {
        val chip = R.style.Widget_MaterialComponents_Chip_Action
        // Returns the message of the IllegalArgumentException that f must throw, so the asserts
        // below can check which theme or attribute it names.
        fun fails(f: () -> Unit) = assertThrows(IllegalArgumentException::class.java, f).message!!
        val material = ContextThemeWrapper(app(), R.style.Theme_MaterialComponents_Light)
        // A resolved id differs from the -1 fallback given to getResourceId.
        assertNotEquals(-1, ViewUtils.obtainStyledAttributes(material, null, intArrayOf(android.R.attr.textAppearance), 0, chip, 0).getResourceId(0, -1))
        val appCompat = ContextThemeWrapper(app(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        ViewUtils.checkTheme(appCompat, null, 0, 0)
        assertTrue(fails { ViewUtils.checkTheme(appCompat, null, 0, chip) }.contains("MaterialComponents"))
        // The platform Material theme fails the AppCompat check even without a default style.
        assertTrue(fails { ViewUtils.checkTheme(ContextThemeWrapper(app(), android.R.style.Theme_Material), null, 0, 0) }.contains("AppCompat"))
        // Only hint is asked for, not textAppearance, so the check rejects it.
        assertTrue(fails { ViewUtils.assertTextAppearance(material, null, intArrayOf(android.R.attr.hint), 0, chip, 0) }.contains("TextAppearance"))
    }

    @Test
    fun insetsPaddingAndReversedInterpolator() { // every insets pass starts from the padding before the first
        val v = View(app()).apply { setPadding(1, 2, 3, 4) }
        ViewUtils.applyWindowInsetsPadding(v) { v, i, p -> v.setPadding(p.start, p.top + 10, p.end, p.bottom); i }
        repeat(2) { ViewCompat.dispatchApplyWindowInsets(v, WindowInsetsCompat.CONSUMED) }
        // Top 2 plus 10 gives 12 after both passes; building on the first pass would give 22.
        assertEquals(12, v.paddingTop)
        // Reversing a linear curve maps 0.25 to 0.75.
        assertEquals(0.75f, ReverseInterpolator.createReversed(false, LinearInterpolator()).getInterpolation(.25f), 0f)
    }
}
