/*
 * Robolectric test of ThreadArticleActivity, which wraps the "content" extra in an HTML page and
 * loads it into its web view. The page carries a viewport meta tag, a stylesheet and a script from
 * the app's assets, with the content inside an article element. It also checks that
 * StartupValueFactory 23 and 24 produce those link and script tags, and that the stylesheet tag
 * points at a copy under filesDir/www once one exists.
 */
package com.lannodor

import android.content.Intent
import com.solrenix.film.video.ui.thread.ThreadArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ArticlePageTest {
    @Test
    fun articleIsShownInTheTemplateWithItsLinksLocalCopyFirst() { // StartupValueFactory 22-24
        val a = Robolectric.buildActivity(ThreadArticleActivity::class.java, Intent().putExtra("content", "<p>Hi</p>")).setup().get()
        // Robolectric's web view shadow keeps the last HTML passed to loadDataWithBaseURL, so the
        // page can be checked without rendering it.
        val html = shadowOf(a.webView).lastLoadDataWithBaseURL.data
        val css = " <link href=\"file:///android_asset/www/css-art.css\" type=\"text/css\" rel=\"stylesheet\" />"
        val js = " <script src=\"file:///android_asset/www/js-art.js\"></script>"
        assertTrue(html, listOf("<meta name=\"viewport\"", css, js, "<article id=\"article\"><p>Hi</p></article>").all { it in html })
        val www = File(a.filesDir, "www").apply { mkdirs() }
        File(www, "css-art.css").writeText("body {}"); File(www, "js-art.js").writeText("")
        assertEquals(listOf(css.replace("file:///android_asset/www", "file://$www"), js), listOf(23, 24).map { StartupValueFactory(it).invoke() })
    }
}
