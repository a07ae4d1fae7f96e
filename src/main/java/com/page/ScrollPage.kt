package com.page

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.api.ApiClient
import com.api.VodListApi
import com.c.ui.list.ScrollScreen
import com.evnora.ActionRunnable
import com.http.enqueue
import com.solrenix.film.video.R

/**
 * A page of videos (argument "name": the vod/list list) on a scrolling page (layout scroll_page). Pulled to refresh,
 * it reloads and goes back to its top once the new rows are laid out; its back-to-top button does the same.
 */
open class ScrollPage : Fragment(R.layout.scroll_page) {
    private var page: ScrollScreen? = null

    fun requireBinding() = checkNotNull(page) { "ScrollPage has no view" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        page = ScrollScreen(view).apply {
            refresh.setEnableRefresh(true)
            refresh.setOnRefreshListener { load() }
            btnTop.setOnClickListener { scrollView.post(ActionRunnable(this@ScrollPage, 11)) }
        }
        load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        page = null
    }

    fun load() {
        ApiClient.create(VodListApi::class.java).list(arguments?.getString("name") ?: "", 0).enqueue(viewLifecycleOwner) { result ->
            val page = requireBinding()
            page.content.removeAllViews()
            for (video in result.data.items) page.content.addView(TextView(context).apply { text = video.name; height = (160 * resources.displayMetrics.density).toInt() })
            page.scrollView.post(ActionRunnable(this, 11))
        }.onComplete.add { page?.refresh?.finishRefresh() }
    }
}
