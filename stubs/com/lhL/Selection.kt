// Stand-ins for androidx.recyclerview-selection internals (not served; obfuscated names): SelectionTracker.Builder (acs), DefaultSelectionTracker (u2N), the adapter bridge (DVv), ViewAutoScroller (V3Y), GestureRouter (C56), GestureSelectionHelper (cP1), event routers (hoM), drag listener (eww), touch/mouse/band handlers (IuK, aZT, SIZ), Resettable (My4), the reset input listener (mC9).
package com.lhL

import android.util.SparseArray
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.pelreLix.AppHelpers

interface My4
interface mC9

class acs(selectionId: String, view: RecyclerView, keyProvider: com.O67.f1U, details: com.N0D.eww, storage: com.ehn.Pun) {
    @JvmField var hoM_2: Any? = selectionId
    @JvmField var m64_3: Any? = view
    @JvmField var u2N: Any? = view.context
    @JvmField var gzN: Any? = view.adapter
    @JvmField var C56_2: Any? = keyProvider
    @JvmField var cP1: Any? = details
    @JvmField var Pun: Any? = storage
    @JvmField var DVv: Any? = com.C0D.KK0()
    @JvmField var eww: Any? = com.WUf.eww(0)
    @JvmField var uZR: Any? = com.ehn.gzN()
    @JvmField var aZT: Any? = null
    @JvmField var W5K: Any? = null
    @JvmField var byK: Any? = null
    @JvmField var My4: Any? = intArrayOf(MotionEvent.TOOL_TYPE_FINGER)
    @JvmField var SIZ: Any? = intArrayOf(MotionEvent.TOOL_TYPE_MOUSE)
}

class u2N(@JvmField val selectionId: String, keyProvider: com.O67.f1U, predicate: AppHelpers, storage: com.ehn.Pun) : My4 {
    @JvmField val observers = ArrayList<com.Bgy.f1U>()
    /**
     * DefaultSelectionTracker's adapter observer updates the selection when the adapter's data
     * changes; this one overrides nothing and does nothing.
     */
    @JvmField val eww: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {}
    fun m64(observer: com.Bgy.f1U) { observers.add(observer) }
}

class DVv(tracker: u2N, keyProvider: com.O67.f1U, adapter: RecyclerView.Adapter<*>, runner: com.KFu.fF4)
class V3Y(host: com.k1S.DmG)

/**
 * The library's GestureRouter hands each gesture to a listener chosen by tool type; this one
 * overrides nothing, so each boolean gesture callback keeps the platform default of false.
 */
class C56 : GestureDetector.SimpleOnGestureListener() {
    @JvmField val wgg = com.Ygf.gzN()
}

class cP1(tracker: u2N, predicate: AppHelpers, delegate: com.k1S.c7N, scroller: V3Y, monitor: com.C0D.KK0) : My4

// Routes touch events to the listener registered for the event's tool type, or to the wrapped detector/listener.
class hoM(private val target: Any? = null, kind: Int = 0) : RecyclerView.OnItemTouchListener, My4 {
    private val handlers = SparseArray<Any>()
    fun eww(toolType: Int, handler: Any) = handlers.put(toolType, handler)
    private fun route(e: MotionEvent): Any? = handlers.get(e.getToolType(0)) ?: target
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = when (val t = route(e)) {
        is RecyclerView.OnItemTouchListener -> t.onInterceptTouchEvent(rv, e)
        is GestureDetector -> t.onTouchEvent(e)
        else -> false
    }
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (val t = route(e)) { is RecyclerView.OnItemTouchListener -> t.onTouchEvent(rv, e); is GestureDetector -> t.onTouchEvent(e) }
    }
    override fun onRequestDisallowInterceptTouchEvent(disallow: Boolean) {}
}

class eww : My4

class IuK(
    tracker: u2N, keyProvider: com.O67.f1U, details: com.N0D.eww, predicate: AppHelpers, gestureStarter: com.VhB.s6F,
    activated: com.ehn.Pun, dragInitiated: com.ehn.m64, focus: com.ehn.gzN, haptics: com.auI.acs, dragReset: com.VhB.s6F
)

class aZT(tracker: u2N, keyProvider: com.O67.f1U, details: com.N0D.eww, contextClick: com.ehn.gzN, dragInitiated: com.ehn.m64, focus: com.ehn.gzN)

class SIZ(details: com.N0D.eww, activated: com.ehn.Pun, next: Any?)
