/*
 * Exercises ComponentHelper in three roles, picked by constructor: with 6 it is a fragment store,
 * with a typeface and a MetadataList it builds an emoji index, and with 0 it orders dependencies.
 * The tests read its internal state through its source, callback and extra fields. A hand-built
 * MetadataList buffer feeds the emoji case, and a last test checks ScrollbarController's thumb on
 * a RecyclerView.
 */
package com.talrolio

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.*
import androidx.recyclerview.widget.*
import androidx.collection.SimpleArrayMap
import com.emoji.GlyphNode
import com.flatbuf.MetadataList
import com.retain.FragmentRetainer
import com.scroll.ScrollbarController
import com.testing.*
import org.junit.Assert.*
import org.junit.Test
import java.nio.*

class ComponentHelperTest : UiTest() {
    @Test
    fun fragmentStore() {
        val s = ComponentHelper(6); val (f1, f2, child) = List(3) { gzN() }; val m1 = Pun(f1); val m2 = Pun(f2)
        s.addFragment(f1)
        assertTrue(s.addedFragments == listOf(f1) && f1.tYG_2)
        // Adding a fragment that is already added throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { s.addFragment(f1) }
        s.addActiveFragment(m1); s.addActiveFragment(m2); f1.rrc.u2N.addActiveFragment(Pun(child))
        // A fragment made active through f1 is still found from this store by its key.
        assertSame(child, s.findActiveFragment(child.V3Y))
        // a retained fragment also leaves the retained set; its key stays, with no manager
        s.extra = FragmentRetainer().apply { retained[f2.V3Y] = f2 }; f2.Ovs = true; s.removeActiveFragment(m2)
        assertTrue((s.extra as FragmentRetainer).retained.isEmpty() && s.activeFragments == listOf(m1) && s.getFragmentByTag(f2.V3Y) == null)
        // The removed fragment's key is still listed, paired with no fragment, hence the null.
        assertEquals(setOf(f1, null), s.listFragments().toSet())
        val state = Bundle()
        // setSavedState returns the state it replaces: null the first time, then the bundle just
        // stored.
        assertTrue(s.setSavedState(state, "w") == null && s.setSavedState(null, "w") === state)
    }

    // MetadataList at 8 (field 1: item vector); item at t: field 0 id, field 6 code points
    fun metadata(vararg glyphs: IntArray) = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN).run {
        putShort(0, 8); putShort(6, 4); putInt(8, 8); putInt(12, 4); putInt(16, glyphs.size)
        putShort(64, 18); putShort(68, 4); putShort(80, 8)
        glyphs.forEachIndexed { i, cps ->
            val t = 128 + 64 * i
            putInt(20 + 4 * i, t - 20 - 4 * i); putInt(t, t - 64); putInt(t + 4, cps.firstOrNull() ?: 0); putInt(t + 8, 8)
            putInt(t + 16, cps.size); cps.forEachIndexed { j, c -> putInt(t + 20 + 4 * j, c) }
        }
        MetadataList(this, 8)
    }

    @Test
    fun emojiIndexAndDependencyOrder() {
        val repo = ComponentHelper(Typeface.DEFAULT, metadata(intArrayOf(0x1F600), intArrayOf(0x2764, 0xFE0F)))
        assertEquals("\uD83D\uDE00\u2764\u0000", String(repo.source as CharArray))
        val root = repo.callback as GlyphNode
        // A lone code point has its data right under the root; a two-code-point sequence has data
        // only at the child of its first code point, with indices in list order.
        assertTrue(root.get(0x1F600).data.index == 0 && root.get(0x2764).data == null && root.get(0x2764).get(0xFE0F).data.index == 1)
        // A glyph with no code points is rejected.
        assertThrows(IllegalArgumentException::class.java) { ComponentHelper(Typeface.DEFAULT, metadata(intArrayOf())) }
        val g = ComponentHelper(0); val deps = g.source as SimpleArrayMap<Any, Any>; val out = ArrayList<Any>()
        deps.put("A", arrayListOf("B", "C")); deps.put("B", arrayListOf("C")); g.visitDependency("A", out, HashSet<Any>())
        // Dependencies come out before what needs them, depth first; C appears once though both A
        // and B need it.
        assertEquals(listOf("C", "B", "A"), out)
        deps.put("B", arrayListOf("A"))
        // Making B depend on A closes a cycle, and the visit throws.
        assertThrows(RuntimeException::class.java) { g.visitDependency("A", ArrayList<Any>(), HashSet<Any>()) }
    }

    @Test
    fun fastScrollerThumbFollowsTheList() { // DiscoverScrollListener 11
        val a = act(); val rv = RecyclerView(a).apply { layoutManager = LinearLayoutManager(a); adapter = Rows(40, 100) }
        a.setContentView(rv, RecyclerView.LayoutParams(300, 400)); val bar = ScrollbarController(rv, 100); idle()
        rv.scrollBy(0, 600) // 4000 px in 400: centre (600 + 200) * 400 / 4000, length 400 * 400 / 4000
        assertTrue(bar.verticalVisible && !bar.horizontalVisible)
        // The thumb is 80 and 40 as worked out above, and the state is 1 while it is shown.
        assertEquals(listOf(80, 40, 1), listOf(bar.verticalThumbOffset, bar.verticalThumbLength, bar.state))
        rv.adapter = Rows(2, 100); idle()
        // Two 100 px rows fit in 400 px, so the bar hides and the state returns to 0.
        assertTrue(!bar.verticalVisible && bar.state == 0)
    }
}
