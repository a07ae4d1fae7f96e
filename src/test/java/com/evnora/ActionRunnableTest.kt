/*
 * Runs ScrollTask and ActionRunnable cases against real framework and library objects and checks
 * their effects. The cases cover side-sheet settling, process lifecycle events, releasing a
 * spherical view's surface, a preview page, a photo enter transition and starting a refresh.
 * Several effects arrive only after idle() runs posted work, so each check is placed after the
 * idle it needs.
 */
package com.evnora

import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.view.*
import android.widget.*
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle.Event.*
import androidx.lifecycle.Lifecycle.State.*
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.lifecycle.AppLifecycleOwner
import com.photoview.PhotoTransitionHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.testing.*
import com.video.util.ScrollTask
import com.wgw.photo.preview.m64
import org.junit.Test
import org.junit.Assert.*

class ActionRunnableTest : UiTest() {
    @Test
    fun sideSheetSettles() { // ScrollTask 7 starts settling to EXPANDED (3), step 2 runs each frame until done
        val a = act(); val p = CoordinatorLayout(a); val sheet = View(a); val b = SideSheetBehavior<View>()
        // Width 100 and full height. idle() lays the sheet out before the settle starts.
        p.addView(sheet, CoordinatorLayout.LayoutParams(100, -1).apply { behavior = b }); a.setContentView(p); idle()
        ScrollTask(3, 7, b).run()
        assertEquals(SideSheetBehavior.STATE_SETTLING, b.state)
        idle()
        // Once settled, the sheet's left edge is the parent width minus its own 100, so its right
        // edge meets the parent's.
        assertEquals(listOf(3, p.width - 100), listOf(b.state, sheet.left))
    }

    @Test
    fun processLifecyclePausesThenStops() {
        // pauseSent false and one started activity are the state case 3 reads.
        val o = AppLifecycleOwner(); o.pauseSent = false; o.startedCount = 1
        listOf(ON_CREATE, ON_START, ON_RESUME).forEach(o.registry::handleLifecycleEvent)
        // With an activity still started, case 3 only pauses: RESUMED becomes STARTED.
        ActionRunnable(o, 3).run()
        assertEquals(STARTED, o.registry.currentState)
        // With none started, the same case goes on to stop, leaving CREATED and stopSent set.
        o.startedCount = 0; ActionRunnable(o, 3).run()
        assertTrue(o.registry.currentState == CREATED && o.stopSent)
    }

    @Test
    fun previewSphericalAndRefreshSteps() {
        val a = act()
        val v = SphericalGLSurfaceView(a)
        // The private field is set by reflection, so case 13 has a surface to release. After the
        // run the view's video surface is null.
        SphericalGLSurfaceView::class.java.getDeclaredField("surface").apply { isAccessible = true }.set(v, Surface(SurfaceTexture(1)))
        ActionRunnable(v, 13).run()
        assertNull(v.videoSurface)
        // u2N starts GONE so that case 21 visibly shows it.
        val page = m64().apply { gzN = ImageView(a); u2N = View(a).apply { visibility = View.GONE } }
        ActionRunnable(page, 21).run()
        assertEquals(View.VISIBLE, page.u2N.visibility)
        // the enter transition resets the photo and ends by completing its helper (23)
        val photo = ImageView(a).apply { setImageDrawable(ColorDrawable()) }
        val content = FrameLayout(a).apply { addView(photo, 10, 10); translationX = 5f }
        // The views are laid out before the transition starts.
        a.setContentView(FrameLayout(a).apply { addView(content, 20, 20) }); idle()
        var done = false
        val h = PhotoTransitionHelper(content, photo).apply { onComplete = Runnable { done = true } }
        // The resets take effect during run(), but onComplete fires only after idle() runs the
        // posted work.
        ActionRunnable(h, 22).run()
        assertTrue(content.translationX == 0f && photo.scaleType == ImageView.ScaleType.FIT_CENTER && !h.imageMissing)
        idle()
        assertTrue(done)
        // done is true here. The listener clears it, so the assertFalse shows case 25 started a
        // refresh right away.
        val refresh = SmartRefreshLayout(a); refresh.setOnRefreshListener { done = false }
        ActionRunnable(refresh, 25).run()
        assertFalse(done)
    }
}
