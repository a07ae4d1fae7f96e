package com.video.util

import android.graphics.*
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.*
import android.widget.*
import com.drawable.WrappingDrawableBase
import com.elevation.ElevationOverlay
import com.pelreLix.AppHelpers
import com.shape.ShapeBackground
import com.testing.*
import org.junit.Assert.*
import org.junit.Test

class AppUtilsViewTest : UiTest() {
    @Test
    fun parentElevationOverlay() {
        val bg = ShapeBackground(); val v = FrameLayout(app()).apply { background = bg }
        FrameLayout(app()).apply { elevation = 2f; addView(FrameLayout(app()).apply { elevation = 3f; addView(v) }) }
        AppUtils.syncGradientBackground(v)
        assertEquals(0f, bg.parentAbsoluteElevation, 0f) // no overlay: nothing summed
        bg.state.elevationOverlay = ElevationOverlay().apply { enabled = true }
        AppUtils.syncGradientBackground(v); AppUtils.setBackgroundRadius(v, 4f)
        assertTrue(bg.parentAbsoluteElevation == 5f && bg.elevation == 4f)
    }

    @Test
    fun appHelpersResourceNamesAndImageMatrix() {
        val a = act(); val v = View(a)
        assertEquals(listOf("content", "UNKNOWN", "?1"), listOf(android.R.id.content, -1, 1).map { AppHelpers.getResourceName(a, it) })
        assertEquals("UNKNOWN", with(AppHelpers) { v.getIdNameForView() })
        assertNotEquals(-1, AppHelpers.resolveActivityAnimation(a, android.R.attr.activityOpenEnterAnimation))
        val iv = ImageView(a).apply { setImageDrawable(ColorDrawable()); setPadding(8, 8, 8, 8) }
        a.setContentView(iv, ViewGroup.LayoutParams(100, 60)); idle()
        val m = Matrix().apply { setScale(2f, 2f) }; AppHelpers.setImageMatrixCompat(iv, m)
        assertEquals(m, iv.imageMatrix)
        AppHelpers.setImageMatrixCompat(iv, null)
        assertEquals(Rect(0, 0, 84, 44), iv.drawable.bounds)
    }

    @Test
    fun unwrapDrawableGivesTheWrappedOne() {
        val inner = ColorDrawable()
        val wrapper = object : WrappingDrawableBase() {
            override fun getWrappedDrawable() = inner
            override fun setWrappedDrawable(drawable: Drawable?) {}
            override fun draw(canvas: Canvas) {}
            override fun setAlpha(alpha: Int) {}
            override fun setColorFilter(colorFilter: ColorFilter?) {}
            @Deprecated("Deprecated in Java") override fun getOpacity() = PixelFormat.OPAQUE
        }
        assertSame(inner, AppUtils.unwrapDrawable(wrapper))
        assertSame(inner, AppUtils.unwrapDrawable(inner))
    }
}
