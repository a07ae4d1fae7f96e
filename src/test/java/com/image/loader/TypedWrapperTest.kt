/*
 * Checks TypedWrapper in three roles: a font query through a content resolver, a builder for
 * ContentInfo, and a reader of list bounds. The test provider reflects the selection and the first
 * argument back as column names, so the caller's query shows in the cursor. Bounds are read from a
 * laid-out RecyclerView with top and bottom padding.
 */
package com.image.loader

import android.content.*
import android.database.MatrixCursor
import android.net.Uri
import android.view.ContentInfo.*
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.*
import com.testing.*
import org.junit.Test
import org.junit.Assert.*
import org.robolectric.Robolectric

// A fonts provider answering with the selection and its argument as column names.
class FontsProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * Echoing the selection and first argument as column names lets the test see exactly what the
     * caller sent; both must be non-null.
     */
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(arrayOf(s!!, a!![0]))
    override fun getType(u: Uri) = null
    override fun insert(u: Uri, v: ContentValues?) = null
    override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

class TypedWrapperTest : UiTest() {
    @Test
    fun fontQueryAndContentInfo() {
        Robolectric.setupContentProvider(FontsProvider::class.java, "fonts")
        val uri = Uri.parse("content://fonts/q"); val none = Uri.parse("content://none/q")
        // W5K sends the selection "query = ?" with the argument it is given.
        assertArrayEquals(arrayOf("query = ?", "n"), TypedWrapper(app(), uri).W5K(uri, null, arrayOf("n")).columnNames)
        // With no provider for the authority, after close(), the query yields null instead of
        // throwing.
        assertNull(TypedWrapper(app(), none).apply { close() }.W5K(none, null, arrayOf("n")))
        val b = TypedWrapper(ClipData.newPlainText("l", "t"), SOURCE_CLIPBOARD)
        b.setFlags(FLAG_CONVERT_TO_PLAIN_TEXT); b.setLinkUri(uri); b.setExtras(bundleOf("k" to 1))
        // The fields set on the builder reach the platform ContentInfo through compat.info.
        val info = b.build().compat.info
        assertEquals(listOf(SOURCE_CLIPBOARD, FLAG_CONVERT_TO_PLAIN_TEXT, uri, 1), listOf(info.source, info.flags, info.linkUri, info.extras!!.getInt("k")))
    }

    @Test
    fun listBoundsIncludeMargins() {
        val a = act(); val rv = RecyclerView(a).apply { layoutManager = LinearLayoutManager(a); adapter = Rows(9, 50, 3); setPadding(0, 5, 0, 7) }
        // Height 200 with padding 5 at the top and 7 at the bottom.
        a.setContentView(rv, RecyclerView.LayoutParams(-1, 200)); idle()
        val w = TypedWrapper(rv.layoutManager, 0); val first = w.acs(0)
        assertSame(rv.getChildAt(0), first)
        // The list's start after top padding (5) and its end before bottom padding (200 − 7 =
        // 193), then the first child's start and end with its margins included.
        assertEquals(listOf(5, 193, 5, 61), listOf(w.uZR(), w.byK(), w.Pun(first), w.N5U(first)))
    }
}
