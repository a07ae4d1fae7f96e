/*
 * Drives back-to-top buttons, a custom scrollbar and a saved scroll position from RecyclerView
 * scroll callbacks, with the integer type choosing which branch runs and how target is cast. In
 * most branches onScrolled reads the first visible item of the target's list and shows a button
 * unless that item is position 0. Type 11 instead works out scrollbar visibility, thumb offset and
 * thumb length, and writes them back into the target. onScrollStateChanged acts only when
 * scrolling settles to idle (state 0), and only for types 4 and 12. The type must match the
 * runtime class of target, or the cast in the chosen branch throws ClassCastException; unlisted
 * types do nothing.
 */
package com.talrolio

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.adapter.LoadMoreAdapter
import com.b.bk.BKFrameLayout
import com.databinding.ListBinding
import com.calrinia.DrawerController
import com.calrinia.DrawerHost
import com.calrinia.DrawerState
import com.grid.DismissListener
import com.host.ActivityHost
import com.host.FragmentHost
import com.scroll.ScrollbarController
import com.solrenix.film.video.ui.discover.VodChannelActivity
import com.solrenix.film.video.ui.discover.VodListBlockActivity
import com.solrenix.film.video.ui.discover.VodListCategoryActivity
import com.solrenix.film.video.ui.discover.VodListGeneralActivity
import com.solrenix.film.video.ui.discover.VodNetflixActivity
import com.solrenix.film.video.ui.discover.VodSearchActivity
import com.solrenix.film.video.ui.discover.VodTimelineActivity
import com.solrenix.film.video.ui.discover.VodTopicActivity
import com.solrenix.film.video.ui.discover.VodTopicCateActivity
import kotlin.math.min

// One scroll listener shared by several screens: [type] selects the screen, [target] is the object it works on.
class DiscoverScrollListener(@JvmField val target: Any, @JvmField val type: Int) : RecyclerView.OnScrollListener() {
    /**
     * RecyclerView calls this on each change among idle, dragging and settling. Both branches wait
     * for 0, the idle state, so their work runs once per drag or fling rather than once per frame.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (type) {
            4 -> {
                if (newState == 0) {
                    // Type 4 takes its layout manager from target's lazy value rather than from
                    // recyclerView, and reading value creates it if it was not created yet.
                    val layoutManager = (target as DismissListener).lazyLayoutManager.value as StaggeredGridLayoutManager
                    // Reassigning spans only after scrolling stops lets the staggered grid re-lay
                    // items that ended up in uneven columns, without doing that mid-scroll.
                    layoutManager.invalidateSpanAssignments()
                }
            }
            12 -> {
                if (newState == 0) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val lastCompletelyVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    val adapter = target as LoadMoreAdapter
                    val itemCount = adapter.viewModel.items.size
                    // The list counts as scrolled to its end when the first visible item is within
                    // the last two and the final item is fully shown. With 10 items, first 8 and
                    // last complete 9 report 9, while first 8 and last complete 8 report 8.
                    if (firstVisibleItem >= itemCount - 2 && lastCompletelyVisibleItem == itemCount - 1) {
                        adapter.updatePosition(itemCount - 1)
                    } else {
                        adapter.updatePosition(firstVisibleItem)
                    }
                }
            }
            else -> {}
        }
    }


    /**
     * RecyclerView calls this on each scroll step. It also calls it with dx and dy of 0 after a
     * layout changes the visible range, so button state is refreshed even without user scrolling;
     * dx and dy are not read.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (type) {
            0 -> {
                val b = (target as ScreenState).binding
                // findFirstVisibleItemPosition returns NO_POSITION, which is -1, on an empty list,
                // so the button shows then too; only position 0 hides it.
                b.btnTop.isVisible = (b.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }
            1 -> {
                val b = (target as ScreenController).binding
                b.btnTop.isVisible = (b.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }
            2 -> {
                val b = (target as ViewModelHolder).binding
                b.btnTop.isVisible = (b.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }
            3 -> {
                val b = (target as ReleaseListFragment).binding
                b.backToTop.isVisible = (b.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }
            4 -> {
                val b = (target as DismissListener).binding
                val layoutManager = b.recycler.layoutManager as StaggeredGridLayoutManager
                // This gives one entry per span, and the smallest shown one is the topmost item.
                // A span with no item gives NO_POSITION, which is used only when no span has one.
                val firsts = layoutManager.findFirstVisibleItemPositions(null)
                val pos = firsts.filter { it != RecyclerView.NO_POSITION }.minOrNull() ?: RecyclerView.NO_POSITION
                // For spans [3, -1] pos is 3 and the button shows; for [0, 1] it is 0 and the
                // button hides.
                b.btnTop.isVisible = pos != 0
            }
            5 -> {
                val b = (target as ActivityHost).binding
                b.btnTop.isVisible = (b.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }
            6 -> {
                val b = (target as FragmentHost).binding
                b.btnTop.isVisible = (b.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }
            7 -> {
                // Reading the lazy value creates the button on the first scroll if needed. The
                // cast also smart-casts target, so target.recycler on the next line resolves on
                // DrawerController.
                val topBtn = (target as DrawerController).lazyBtnTop.value as BKFrameLayout
                topBtn.isVisible = (target.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }
            8 -> {
                val topBtn = (target as DrawerState).lazyBtnTop.value as BKFrameLayout
                topBtn.isVisible = (target.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }
            9 -> {
                // This bare cast only throws on a mismatch; it smart-casts target so the next line
                // can read btnTop and recycler directly.
                target as ListBinding
                target.btnTop.isVisible = (target.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }
            10 -> {
                val topBtn = (target as DrawerHost).lazyBtnTop.value as BKFrameLayout
                topBtn.isVisible = (target.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }
            //bar
            11 -> {
                // Offsets come from the recyclerView passed to the callback, while the ranges
                // below come from target.recycler and the view sizes come from target.
                val offsetX = recyclerView.computeHorizontalScrollOffset()
                val offsetY = recyclerView.computeVerticalScrollOffset()
                target as ScrollbarController
                val rangeY = target.recycler.computeVerticalScrollRange()
                val vh = target.viewHeight
                val minSize = target.minSize
                // A vertical bar is needed only when the content is taller than the view and the
                // view is at least minSize tall; range 4000, height 1000 and minSize 100 give
                // true.
                target.verticalVisible = rangeY - vh > 0 && vh >= minSize
                val rangeX = target.recycler.computeHorizontalScrollRange()
                val vw = target.viewWidth
                target.horizontalVisible = rangeX - vw > 0 && vw >= minSize
                // state 1 shows the scrollbar, state 0 hides it
                if (target.verticalVisible || target.horizontalVisible) {
                    if (target.verticalVisible) {
                        // With offsetY 500, vh 1000 and rangeY 4000 the offset is (500 + 500) *
                        // 1000 / 4000 = 250, truncated to Int.
                        target.verticalThumbOffset = ((offsetY + vh / 2f) * vh / rangeY).toInt()
                        // The length is the view's share of the content scaled to the view: 1000 *
                        // 1000 / 4000 = 250, using integer division.
                        target.verticalThumbLength = min(vh, vh * vh / rangeY)
                    }
                    if (target.horizontalVisible) {
                        target.horizontalThumbOffset = ((offsetX + vw / 2f) * vw / rangeX).toInt()
                        target.horizontalThumbLength = min(vw, vw * vw / rangeX)
                    }
                    // Only states 0 and 1 are moved to 1; any other value of state is kept while a
                    // bar is needed.
                    if (target.state == 0 || target.state == 1) {
                        target.state = 1
                    }
                } else if (target.state != 0) {
                    // State is written only when it is not already 0, so later scrolls with no bar
                    // needed leave it alone.
                    target.state = 0
                }
            }
            // Channel
            13 -> {
                val b = (target as VodChannelActivity).binding
                // The top bar and the button share one flag, so both appear together once item 0
                // is no longer the first visible item.
                val visible = (b.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
                b.topBar.isVisible = visible
                b.btnTop.isVisible = visible
            }

            // Block
            14 -> {
                val b = (target as VodListBlockActivity).binding
                b.btnTop.isVisible = (b.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }

            // Category
            15 -> {
                val b = (target as VodListCategoryActivity).binding
                val layoutManager = (b.recycler.layoutManager as LinearLayoutManager)
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // The tip also needs non-empty title text, so it stays hidden without a title even
                // when the list is scrolled away from the top.
                b.tipView.isVisible = firstVisibleItem != 0 && b.titleText.text.isNotEmpty()
                b.btnTop.isVisible = firstVisibleItem != 0
            }

            // GeneralList
            16 -> {
                val b = (target as VodListGeneralActivity).binding
                b.btnTop.isVisible = (b.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }

            // Netflix
            17 -> {
                val b = (target as VodNetflixActivity).binding
                b.btnTop.isVisible = (b.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }

            // Search
            18 -> {
                val b = (target as VodSearchActivity).viewBinding
                // This screen exposes its binding as viewBinding and its list as resultList,
                // unlike the other branches.
                b.btnTop.isVisible = (b.resultList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }

            // Timeline
            19 -> {
                val b = (target as VodTimelineActivity).binding
                b.btnTop.isVisible = (b.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }

            // Topic
            20 -> {
                val b = (target as VodTopicActivity).binding
                b.btnTop.isVisible = (b.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }

            // TopicCate
            21 -> {
                val b = (target as VodTopicCateActivity).binding
                b.btnTop.isVisible = (b.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
            }

            else -> Unit
        }
    }

}
