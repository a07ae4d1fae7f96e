/*
 * Checks that settings written through the MMKV-backed property delegates of MmkvSettings and
 * NoticeListHolder read back after MMKV is initialised again, and that a ViewBinder pushes stored
 * values to bound views. Delegates are called directly with the holder object and a KProperty from
 * its properties array. The index into properties has to match the delegate it goes with. The
 * binder test relies on order: bind, store while detached, attach, store, detach, store, then bind
 * a fresh view.
 */
package com.dralafen

import android.view.View
import android.widget.FrameLayout
import com.c.data.*
import com.solrenix.film.app.start.AppTest
import com.tencent.mmkv.MMKV
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric

class SettingsTest : AppTest() {
    @Test
    fun settingsWrittenThroughTheDelegatesReadBackAfterARestart() {
        // p[8], p[9], p[6], p[1], p[5], p[7] and p[3] pair with the delegate used beside them; a
        // wrong index hands the delegate another property.
        val s = MmkvSettings.INSTANCE; val p = MmkvSettings.properties
        val lines = LineList(listOf(LineItem("1", "Line A"), LineItem("2", "Line B")))
        MmkvSettings.`lineList$delegate`.setValue(s, p[8], lines)
        MmkvSettings.`lastLineId$delegate`.setValue(s, p[9], "2")
        MmkvSettings.`txtLocal$delegate`.setValue(s, p[6], DomainTxtList(listOf("https://a.example/", "https://b.example/")))
        MmkvSettings.`lastCache$delegate`.setValue(s, p[1], "https://a.example/")
        MmkvSettings.`lastTxtTime$delegate`.setValue(s, p[5], 1_700_000_000_000L)
        NoticeListHolder.updateNotice(listOf(Announcement("n1", "Hi", "Text")))
        MMKV.initialize(app) // a new process: the stores are read again from their files
        assertEquals(lines, MmkvSettings.`lineList$delegate`.getValue(s, p[8]))
        // The stored last id "2" picks Line B out of the list read back.
        assertEquals("Line B", lines.list.single { it.id == MmkvSettings.`lastLineId$delegate`.getValue(s, p[9]) }.name)
        assertEquals(listOf("https://a.example/", "https://b.example/"), (MmkvSettings.`txtLocal$delegate`.getValue(s, p[6]) as DomainTxtList).list)
        // Read through the property getter, which goes through the same delegate as the writes.
        assertEquals("https://a.example/", s.lastCache)
        assertEquals(1_700_000_000_000L, MmkvSettings.`lastTxtTime$delegate`.getValue(s, p[5]))
        val notices = NoticeListHolder.noticeListDelegate.getValue(NoticeListHolder.INSTANCE, NoticeListHolder.properties[0])
        assertEquals(AnnouncementList(listOf(Announcement("n1", "Hi", "Text"))), notices)
        // never written: the defaults; the settings live in their own store, not the shared one
        assertEquals(listOf(DomainTxtList(), null), listOf(MmkvSettings.`txtRemote$delegate`.getValue(s, p[7]), MmkvSettings.`lastGame$delegate`.getValue(s, p[3])))
        assertNull(MMKV.defaultMMKV().decodeString("lastCache", null))
    }

    @Test
    fun boundViewsGetTheirKeysValueWhileAttached() {
        val seen = mutableListOf<Any?>()
        // Records every value the binder hands to a view, in order.
        val binder = object : ViewBinder(R_TAG) { override fun onValueChanged(view: View, obj: Any?) { seen += obj } }
        // root sits in a set-up activity, so adding a view to it attaches that view to a window.
        val root = FrameLayout(app).also { Robolectric.buildActivity(android.app.Activity::class.java).setup().get().setContentView(it) }
        val view = View(app)
        binder.bindView(view, "k") // nothing stored yet: FALSE
        binder.putAndNotify(true, "k") // not attached: stored only
        root.addView(view)
        // The view is attached now, so 7 is delivered as well as stored.
        binder.putAndNotify(7, "k")
        root.removeView(view)
        // The view was removed, so 8 is only stored and nothing is recorded here.
        binder.putAndNotify(8, "k")
        // A fresh bind delivers the stored 8 at once, as the first bind delivered false.
        binder.bindView(View(app), "k")
        assertEquals(listOf(false, 7, 8), seen)
    }

    private companion object { const val R_TAG = 0x7f0b0001 }
}
