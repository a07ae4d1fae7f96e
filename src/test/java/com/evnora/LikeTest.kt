/*
 * Exercises likes on the video detail screen and on feed fragments through their rows' like
 * buttons, waiting with waitFor for asynchronous loads and results. One click likes a video and
 * shows the count and a toast, and a second click unlikes it. LikeResultCallback is also invoked
 * directly on a row already at zero. Feed fragments are added to fresh activities, and their
 * noVideoState is compared for a filled tab and an empty one.
 */
package com.evnora

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.c.data.XuSimpleNullResult
import com.solrenix.film.app.start.AppTest
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric.buildActivity
import org.robolectric.shadows.ShadowToast

class LikeTest : AppTest() {
    /**
     * Row 0 must already be bound and laid out, or findViewHolderForAdapterPosition returns null
     * and the cast fails.
     */
    fun RecyclerView.likeButton() = (findViewHolderForAdapterPosition(0) as LikeViewHolder).tvLike
    /**
     * commitNow attaches the fragment at once, so its view exists by the time feed returns.
     */
    fun feed(tab: String) = VideoFeedFragment().apply { arguments = bundleOf("tab" to tab) }.also {
        buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    @Test
    fun likeCountsOnTheRowAndAnUnlikeNeverGoesBelowZero() { // LikeResultCallback 0 and 1, ActionRunnable 0
        val a = buildActivity(VideoDetailActivity::class.java).setup().get()
        // Waits until both videos have loaded and rows exist before touching a button.
        waitFor { a.videoList.size == 2 && a.recycler.childCount > 0 }
        val like = a.recycler.likeButton()
        assertEquals("Like" to false, like.text.toString() to like.isSelected)
        // Liking replaces the "Like" label with the count, 1.
        like.performClick(); waitFor { like.text.toString() == "1" }
        assertTrue(like.isSelected); assertEquals("Liked!", ShadowToast.getTextOfLatestToast())
        // Unliking drops the count to 0, which the row shows as "Like" again.
        like.performClick(); waitFor { !like.isSelected }
        assertEquals("Like", like.text.toString())
        // Running case 0 with a successful empty result on a row already at zero leaves likeCount
        // at 0, not -1.
        LikeResultCallback(a, 0, LikeViewHolder(like), 0)(XuSimpleNullResult(200, "", false, null))
        assertEquals(0, (a.videoList[0] as VideoDetail).likeCount)

        val hot = feed("hot"); waitFor { hot.videoList.size == 2 }
        val row = (hot.view as android.view.ViewGroup).getChildAt(0) as RecyclerView
        row.likeButton().performClick(); waitFor { (hot.videoList[0] as VideoDetail).isLike }
        assertEquals("1", row.likeButton().text.toString())
        val empty = feed("empty"); waitFor { empty.noVideo.isShown }
        // The tab with videos reports -1 and the empty tab reports 0.
        assertEquals(-1 to 0, hot.noVideoState to empty.noVideoState)
    }
}
