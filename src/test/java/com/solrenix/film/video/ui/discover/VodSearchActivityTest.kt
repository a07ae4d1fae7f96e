/*
 * Drives the search screen through the router and its views: hot keys, tabs, history, suggestions,
 * paging, back to top, errors and feedback. open waits until hot keys, tabs and any first search
 * have loaded. search types a keyword and sends the keyboard's search action. Server requests are
 * read back per path with their parameters, and the history store is checked for order and
 * persistence.
 */
package com.solrenix.film.video.ui.discover

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.router.Router
import com.search.SearchHistoryStore
import com.solrenix.film.app.start.AppTest
import com.solrenix.film.video.data.VodSearchTab
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

// The search screen as the app opens it (route vod/search), against the stand-in server.
class VodSearchActivityTest : AppTest() {
    /**
     * The two titles the server returns for "cat", in list order.
     */
    private val cats = listOf("Cat Island", "The Cat Detective")

    private fun open(query: String = ""): VodSearchActivity {
        Router.open(app, Uri.parse("vod/search$query"), Bundle(), null, null)
        val a = followStartedActivity<VodSearchActivity>()
        // All three conditions must hold, since hot keys, tabs and results arrive in separate
        // answers.
        waitFor("hot keys, tabs and results") { a.hotKeyAdapter.items.isNotEmpty() && a.tabAdapter.items.isNotEmpty() && !a.loading }
        return a
    }

    /**
     * The parameters of each request to the path, oldest first.
     */
    private fun calls(path: String) = server.calls.filter { it.path == path }.map { it.params }

    private fun search(a: VodSearchActivity, text: String) {
        a.viewBinding.txtSearch.setText(text)
        // The search action is sent as if from the keyboard, and the wait covers both the request
        // and the results.
        a.viewBinding.txtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("results") { !a.loading }
    }

    @Test
    fun opensWithHotKeysAndTabsAndHidesEmptyHistory() {
        val a = open()
        val b = a.viewBinding
        assertEquals(listOf("cat", "space", "dog"), texts(b.hotKeyList))
        assertEquals(listOf(VodSearchTab("movie", "Movies"), VodSearchTab("series", "Series")), a.tabAdapter.items)
        // With no history the history panel stays hidden, and with no search the result panel does
        // too.
        assertFalse(b.historyPanel.isShown)
        assertFalse(b.resultPanel.isShown)
    }

    @Test
    fun searchesRouteBoxHistoryChipAndLinkAndKeepsHistoryNewestFirst() {
        val a = open("?k=cat")
        val b = a.viewBinding
        assertEquals(cats, texts(b.resultList))
        // The route's keyword is searched at once as the first page: pageToken "0" and an empty
        // cursor.
        assertEquals(mapOf("pageToken" to "0", "keyword" to "cat", "cursor" to ""), calls("vod/search").single())
        // The padded keyword still finds "Dog Days".
        search(a, " dog ")
        assertEquals(listOf("Dog Days"), texts(b.resultList))
        // Emptying the box shows the history; its "cat" chip searches again and moves to the front.
        b.txtSearch.setText("")
        // History is newest first, so chip 1 is "cat".
        waitFor("history chips") { texts(b.historyList) == listOf("dog", "cat") }
        b.historyList.getChildAt(1).performClick()
        waitFor("results") { !a.loading }
        assertEquals(cats, texts(b.resultList))
        // An empty keyword sends nothing and keeps the history.
        search(a, "  ")
        // Three searches: cat from the route, then dog, then the cat chip; the blank one added
        // none.
        assertEquals(3, calls("vod/search").size)
        // The chip moved cat back to the front.
        assertEquals(listOf("cat", "dog"), SearchHistoryStore.history.vodWords)
        // The route on the open screen searches its keyword there.
        Router.open(a, Uri.parse("vod/search?k=space"), Bundle(), null, null)
        waitFor("results") { !a.loading }
        assertEquals("space", b.txtSearch.text.toString())
        assertEquals(listOf("Space Run"), texts(b.resultList))
        // After a restart (the store read again from its file) the screen shows the history.
        a.finish()
        // Initializing MMKV again reopens the store from its file.
        MMKV.initialize(app)
        // space from the route search now comes first.
        assertEquals(listOf("space", "cat", "dog"), texts(open().viewBinding.historyList))
    }

    @Test
    fun loadsNextPageWithServersTokenAndCursorAtEndOfList() {
        val a = open("?k=a")
        // Four results for "a" across two pages; reaching the end of the first page loads the
        // next.
        waitFor("second page") { a.vodAdapter.items.size == 4 && !a.loading }
        assertEquals(listOf("Cat Island", "The Cat Detective", "Dog Days", "Space Run"), texts(a.viewBinding.resultList))
        // The second request carries the token "2" and cursor "c2" from the server's first answer.
        assertEquals(listOf("0" to "", "2" to "c2"), calls("vod/search").map { it["pageToken"] to it["cursor"] })
    }

    @Test
    fun suggestsAtOnceAndAgain500msAfterLastKeyWhileBoxHasFocus() {
        val a = open()
        val b = a.viewBinding
        val looper = shadowOf(Looper.getMainLooper())
        b.txtSearch.requestFocus()
        b.txtSearch.append("c")
        // "c" is asked for at once; "a" follows 200 ms later and starts the 500 ms wait over.
        looper.idleFor(Duration.ofMillis(200))
        b.txtSearch.append("a")
        // The main looper runs up to 1 ms before the 500 ms after the last key; requests sent by then reach the server.
        looper.idleFor(Duration.ofMillis(499))
        // Wall-clock time for any request sent so far to reach the server.
        Thread.sleep(300)
        assertEquals(listOf("c"), calls("vod/suggest").map { it["keyword"] })
        // The last millisecond reaches 500 ms after "a", so "ca" is asked for.
        looper.idleFor(Duration.ofMillis(1))
        waitFor("second suggestions") { calls("vod/suggest").size == 2 }
        assertEquals(listOf("c", "ca"), calls("vod/suggest").map { it["keyword"] })
        waitFor("suggestion rows") { texts(b.suggestList) == cats }
        // Moving focus off the box hides the suggestions, and focusing it again shows them.
        b.navigation.requestFocus()
        assertFalse(b.suggestList.isShown)
        b.txtSearch.requestFocus()
        assertTrue(b.suggestList.isShown)
        // Suggestion row 1 searches for "The Cat Detective" alone.
        b.suggestList.getChildAt(1).performClick()
        waitFor("results") { !a.loading }
        assertEquals(listOf("The Cat Detective"), texts(b.resultList))
    }

    @Test
    fun boxEmptiedWithin500msShowsNoSuggestions() {
        val a = open()
        val b = a.viewBinding
        b.txtSearch.requestFocus()
        b.txtSearch.append("c")
        b.txtSearch.append("a")
        // The box is emptied before the 500 ms wait ends, so "ca" is never asked for.
        b.txtSearch.setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The answer to "c" still fills the adapter, yet the list stays hidden and the hot keys
        // show.
        waitFor("the late answer") { a.suggestAdapter.items.isNotEmpty() }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("c"), calls("vod/suggest").map { it["keyword"] })
        assertFalse(b.suggestList.isShown)
        assertTrue(b.hotKeyList.isShown)
    }

    @Test
    fun clearsHistoryChangesHotKeysAndOpensTabsResultsAndBack() {
        val a = open("?k=cat")
        val b = a.viewBinding
        // Result row 1 is the second title, opened in the player with vodId "2".
        b.resultList.getChildAt(1).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(VodPlayerActivity::class.java.name, intent.component!!.className)
        assertEquals("2", intent.getStringExtra("vodId"))
        // Tab 0 searches with its title as the keyword, which also goes to the front of the
        // history.
        b.tabList.getChildAt(0).performClick()
        waitFor("results") { !a.loading }
        assertEquals("Movies", calls("vod/search").last()["keyword"])
        assertEquals(listOf("Movies", "cat"), SearchHistoryStore.history.vodWords)
        b.txtSearch.setText("")
        assertTrue(b.historyPanel.isShown)
        // Clearing empties the stored history and hides the panel.
        b.btnClearHistory.performClick()
        assertFalse(b.historyPanel.isShown)
        assertEquals(emptyList<String>(), SearchHistoryStore.history.vodWords)
        b.btnChangeHot.performClick()
        // Changing the hot keys requests them again.
        waitFor("hot keys again") { calls("vod/hotKeys").size == 2 }
        // The navigation bar's only image button finishes the screen.
        b.navigation.run { (0 until childCount).map(::getChildAt).filterIsInstance<ImageButton>().single().performClick() }
        assertTrue(a.isFinishing)
    }

    /**
     * The short 200 dp screen lets the result list scroll.
     */
    @Test
    @Config(qualifiers = "h200dp")
    fun backToTopShowsOnceScrolledAndScrollsToStart() {
        val a = open("?k=a")
        val b = a.viewBinding
        assertFalse(b.btnTop.isShown)
        b.resultList.scrollBy(0, 1000) // the end of the list: the next page loads
        waitFor("second page") { a.vodAdapter.items.size == 4 && !a.loading }
        b.resultList.scrollBy(0, 1000)
        // Scrolling further past the first rows shows the back-to-top button.
        assertTrue(b.btnTop.isShown)
        b.btnTop.performClick()
        // Its click scrolls until the first row is visible, and then the button hides.
        waitFor("top") { !b.btnTop.isShown }
        assertEquals(0, (b.resultList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun retriesAfterServerErrorSendsFeedbackAndCancels() {
        // A failing search shows the error layout over the screen.
        server.failing.add("vod/search")
        val a = open("?k=cat")
        val b = a.viewBinding
        assertTrue(b.errorLayout.root.isShown)
        server.failing.clear()
        // Retry loads both the hot keys and the results again.
        b.errorLayout.btnRetry.performClick()
        waitFor("reload") { calls("vod/hotKeys").size == 2 && a.vodAdapter.items.size == 2 && !a.loading }
        assertEquals(cats, texts(b.resultList))
        // A hot-keys error over shown results: the retry searches again from the first page.
        server.failing.add("vod/hotKeys")
        b.btnChangeHot.performClick()
        waitFor("the error") { b.errorLayout.root.isShown }
        server.failing.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the 1 s tap throttle
        b.errorLayout.btnRetry.performClick()
        waitFor("reload") { calls("vod/search").size == 3 && !a.loading }
        // The search starts over at pageToken "0".
        assertEquals("0", calls("vod/search").last()["pageToken"])
        assertEquals(cats, texts(b.resultList))
        b.btnFeedback.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText("wrong poster")
        // The feedback is sent with the current keyword and the typed text.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("feedback") { calls("vod/feedback").isNotEmpty() }
        assertEquals(mapOf("keyword" to "cat", "content" to "wrong poster"), calls("vod/feedback").single())
        // Cancel finishes the screen.
        b.btnCancel.performClick()
        assertTrue(a.isFinishing)
    }
}
