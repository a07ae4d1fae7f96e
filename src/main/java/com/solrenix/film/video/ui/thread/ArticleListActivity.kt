/*
 * Builds a scrolling screen, wraps its root and scroll view in the binding that the back-to-top
 * button passes to ActionDispatcher with 27, and shows the content extra in one text view; a
 * missing extra leaves the text empty.
 */
package com.solrenix.film.video.ui.thread

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.c.ui.list.ScrollScreen
import com.databinding.ActivityArticleListBinding
import com.talrolio.ActionDispatcher

// A thread's list of articles (extra "content") on a scrolling page with a back-to-top button.
class ArticleListActivity : AppCompatActivity() {
    lateinit var binding: ActivityArticleListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = ScrollScreen(this)
        binding = ActivityArticleListBinding(page.root, page.scrollView)
        page.btnTop.setOnClickListener { ActionDispatcher(binding, 27)(it) }
        page.content.addView(TextView(this).apply { text = intent.getStringExtra("content") })
    }
}
