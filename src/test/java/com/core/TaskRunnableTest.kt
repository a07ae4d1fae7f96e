/*
 * Drives TaskRunnable, where the number passed picks the step it performs on its target, through
 * activity-recreation, swipe-settle and font-delivery cases, checking one visible effect of each.
 * The activity test depends on call order: callbacks are registered and case 6 runs before the
 * activity is started, and case 7 stops it afterwards. The swipe test creates the drag helper with
 * a touch-down and starts a settle before the runnable advances it.
 */
package com.core

import android.graphics.Typeface
import android.os.IBinder
import android.view.*
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import com.activity.RecreationCallbacks
import com.fontload.FontCallbackHolder
import com.fonts.TypefaceTarget
import com.google.android.material.behavior.*
import com.testing.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.*

class TaskRunnableTest : UiTest() {
    @Test
    fun activityRecreationSteps() {
        // Only create() runs here, so the activity is not yet started when the callbacks are
        // registered below.
        val c = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val cb = RecreationCallbacks(c.get()); val token = c.get().activityToken
        // Case 5 stores the activity's token in the callbacks as the one being recreated.
        TaskRunnable(cb, 5, token, false).run()
        assertSame(token, cb.recreatingActivity)
        // Case 6 runs before start().resume(), and the assertion below shows the callbacks do not
        // mark the later start.
        app().registerActivityLifecycleCallbacks(cb); TaskRunnable(app(), 6, cb, false).run(); c.start().resume()
        assertFalse(cb.started)
        TaskRunnable(RuntimeEnvironment.getActivityThread(), 7, token, false).run() // performStopActivity
        // After the stop, the lifecycle falls back to CREATED.
        assertEquals(Lifecycle.State.CREATED, c.get().lifecycle.currentState)
    }

    @Test
    fun swipeSettleAndTypefaceSteps() {
        val a = act(); val p = CoordinatorLayout(a); val card = View(a); val b = SwipeDismissBehavior<View>()
        // The behavior reaches the card only through its CoordinatorLayout params, and idle() lays
        // the card out before any drag.
        p.addView(card, CoordinatorLayout.LayoutParams(100, 100).apply { behavior = b }); a.setContentView(p); idle()
        b.onInterceptTouchEvent(p, card, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)) // makes the drag helper
        // Starts a settle towards left 300 but does not advance it; the runnable below moves it
        // on, and idle() lets the frames it reposts finish.
        SwipeDismissAccess.viewDragHelper(b).smoothSlideViewTo(card, 300, 0)
        var dismissed: View? = null
        b.listener = object : SwipeDismissBehavior.OnDismissListener {
            override fun onDismiss(view: View) { dismissed = view }
            override fun onDragStateChanged(state: Int) {}
        }
        // The listener is set before this run, so the dismissal at the end of the settle reaches
        // it.
        TaskRunnable(b, card, true).run(); idle()
        assertEquals(300, card.left)
        assertSame(card, dismissed) // a dismissing drag tells the listener once settled
        var got: Typeface? = null
        // Case 17 hands the typeface to the holder's target, which stores it in got.
        TaskRunnable(FontCallbackHolder().apply { typefaceTarget = TypefaceTarget { got = it } }, 17, Typeface.MONOSPACE, false).run()
        // A holder with no target takes SERIF without error, and got keeps MONOSPACE.
        TaskRunnable(FontCallbackHolder(), 17, Typeface.SERIF, false).run()
        assertSame(Typeface.MONOSPACE, got)
    }
}
