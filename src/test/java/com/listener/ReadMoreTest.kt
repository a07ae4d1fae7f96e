package com.listener

import com.c.ui.tv.ReadMoreTextView
import com.testing.UiTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadMoreTest : UiTest() {
    @Test
    fun longTextCollapsesToItsLinesAndTapsToggleIt() { // LayoutDispatchListener 0 and 5, ReadMoreToggleListener 0 and 1
        val a = act(); val heard = mutableListOf<Any?>()
        fun <T : ReadMoreTextView> T.show(text: String) = apply {
            collapsedLines = 3; moreText = "more"; lessText = "less"; setExpandListener { heard += it }
            a.setContentView(this); setText(text); idle()
        }
        val six = (1..6).joinToString("\n") { "line $it" }; val collapsed = "line 1\nline 2\nline 3more"
        for (view in listOf(ReadMoreTextView(a), com.b.tv.ReadMoreTextView(a))) {
            view.show(six); val shown = mutableListOf(view.text.toString())
            repeat(2) { view.performClick(); shown += view.text.toString() }
            assertEquals(listOf(collapsed, six + "less", collapsed), shown)
        }
        assertEquals(listOf(false, true, false), heard)
        assertEquals("a\nb\nc", ReadMoreTextView(a).show("a\nb\nc").text.toString())
    }
}
