/*
 * Drives the offline features under Robolectric: the player's download button, the download
 * service, the download list screens and the watch history screen. Helpers fake free disk space,
 * open the player and wait for its episodes, and seed the download manager's table with Download
 * records whose request id is the JSON of a VodDownloadItem, so the screens read them like real
 * tasks. Each test acts through clicks and dialog buttons. It then checks the service intents the
 * app started, the text of the recycler's rows and the calls the test server recorded. Main-looper
 * idling after each step lets posted work and timers run before the asserts.
 */
package com.solrenix.film.video.ui.shelf

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadProgress
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.c.data.VodDownloadItem
import com.c.download.ExDownloadService
import com.download.DownloadUtils
import com.json.JsonAdapters
import com.router.Router
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.solrenix.film.app.start.AppTest
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

// Offline downloads (player download button, download service, download screens) and the watch history, with the
// stand-in server's video 1 "Cat Island" (episodes 101, 102 and 103).
class OfflineTest : AppTest() {
    /**
     * A getter, so every use fetches the manager again from DownloadUtils rather than holding one
     * reference across the test.
     */
    val tracker get() = DownloadUtils.getDownloadManager(app)
    /**
     * Turns a VodDownloadItem into the JSON used as a DownloadRequest id and back; the first test
     * decodes the app's own request id with it.
     */
    val json = JsonAdapters.DEFAULT.adapter(VodDownloadItem::class.java)

    /**
     * Registers StatFs figures for the root path in 4096-byte blocks, with the same count for
     * total, free and available blocks. For example, 1L shl 32 bytes gives 1048576 blocks and 20L
     * shl 20 gives 5120 blocks; any part of a block is dropped.
     */
    fun freeSpace(bytes: Long) = ShadowStatFs.registerStats("/", (bytes / 4096).toInt(), (bytes / 4096).toInt(), (bytes / 4096).toInt())

    fun player(): VodPlayerActivity {
        // Opens the player route for video 1, episode 101, and then waits until the view model
        // holds an episode list, so the download button has an episode to act on.
        Router.open(app, Uri.parse("vod/player?vodId=1&episodeId=101"), Bundle(), null, null)
        return followStartedActivity<VodPlayerActivity>().also { a -> waitFor("episodes") { a.viewModel.episodes().isNotEmpty() } }
    }

    // Taps the download button once its debounce time has passed.
    fun VodPlayerActivity.download() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        binding.ivDownload.performClick()
        // The 300 ms after the click let the tap's posted work, such as a toast or a service
        // start, run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Builds a Download for one video and episode and stores it straight into the tracker's map
     * under its request URI, so a later record for the same pair takes its place. The size is used
     * both as content length and as bytes downloaded; only the failed state gets failure reason 1.
     */
    fun record(vod: String, ep: String, state: Int, size: Long = 0): Download {
        val item = VodDownloadItem(vod, "Video $vod", episodeId = ep, episodeTitle = "Episode $ep", url = server.url() + "media/$vod-$ep.mp4")
        val request = DownloadRequest.Builder(json.toJson(item), Uri.parse(item.url)).build()
        return Download(request, state, 0, 0, size, 0, if (state == Download.STATE_FAILED) 1 else 0, DownloadProgress().apply { bytesDownloaded = size }).also { tracker.downloads[request.uri] = it }
    }

    fun rows(page: ShelfPage) = texts(page.recycler)

    /**
     * Clicks a button on the most recently shown AlertDialog, then idles the main looper so the
     * click handler's work is done before the next assert.
     */
    fun dialog(button: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Reads SmartRefreshLayout's private refresh listener by reflection and calls onRefresh
     * directly, standing in for a pull gesture without touch events.
     */
    fun SmartRefreshLayout.pull() = (SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(this) as OnRefreshListener).onRefresh(this)

    @Test
    fun downloadingAnEpisodeSendsTheAddRequestAndTheServiceDownloadsItWithAProgressNotification() {
        // 4 GiB free, so the space check passes.
        freeSpace(1L shl 32)
        val net = app.getSystemService(ConnectivityManager::class.java) // online, with validated internet access
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_VALIDATED) })
        player().download()
        val intent = shadowOf(app).nextStartedService
        // The tap must start ExDownloadService with the add action and stop reason 0, which media3
        // treats as no stop reason, so the task may run at once.
        assertEquals(listOf(DownloadService.ACTION_ADD_DOWNLOAD, ExDownloadService::class.java.name, 0), listOf(intent.action, intent.component!!.className, intent.getIntExtra("stop_reason", -1)))
        val request = intent.getParcelableExtra<DownloadRequest>("download_request")!!
        val url = server.url() + "media/1-1.mp4"
        // The id decodes to the item for episode id 101, titled "Episode 1", whose media URL uses
        // 1 and not 101.
        assertEquals(VodDownloadItem("1", "Cat Island", episodeId = "101", episodeTitle = "Episode 1", url = url), json.fromJson(request.id))
        // The request data is the video title and the episode title joined by an underscore.
        assertEquals(listOf(url, "Cat Island_Episode 1"), listOf(request.uri.toString(), String(request.data)))
        // Creating the service and delivering one start command hands it the add request.
        val service = Robolectric.buildService(ExDownloadService::class.java, intent).create().startCommand(0, 1).get()
        // The main thread's work one task at a time, noting the service's notification after each.
        val looper = shadowOf(Looper.getMainLooper())
        val shown = mutableSetOf<List<Any?>>()
        // A ten-second wall-clock limit makes a stalled download fail the asserts below instead of
        // hanging the test.
        val end = System.currentTimeMillis() + 10_000
        while (tracker.find(request.uri)?.state != Download.STATE_COMPLETED && System.currentTimeMillis() < end) {
            // Sleeps when the looper is idle, because the download runs on other threads and work
            // reaches the main looper only over time.
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
            shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
                // Each notification is reduced to channel, title, progress maximum and ongoing
                // flag; the set keeps every distinct state seen.
                shown += listOf(it.channelId, it.extras.getCharSequence("android.title")?.toString(), it.extras.getInt("android.progressMax"), it.flags and Notification.FLAG_ONGOING_EVENT)
            }
        }
        assertEquals(65536L, tracker.find(request.uri)!!.bytesDownloaded)
        assertEquals(shadowOf(service).lastForegroundNotification.channelId, "download_channel")
        // At some point an ongoing "Downloading" notification with progress maximum 100 must have
        // been shown.
        assertTrue(listOf("download_channel", "Downloading", 100, Notification.FLAG_ONGOING_EVENT) in shown)
    }

    @Test
    fun tooLittleSpaceShowsTheSpaceMessageAndOnlyAFailedDownloadStartsAgain() {
        // 20 MiB (20971520 bytes) free is expected to fail the app's space check, so the tap shows
        // a toast and starts no service.
        freeSpace(20L shl 20)
        val a = player()
        a.download()
        // A toast is a window added beside the activity's decor view, so the text of every other
        // window view is collected.
        val toasts = Shadow.extract<ShadowWindowManagerImpl>(a.windowManager).views.filter { it != a.window.decorView }.flatMap { texts(it) }
        assertEquals(listOf("可用空间不足，请释放空间后再下载"), toasts)
        assertNull(shadowOf(app).nextStartedService)
        freeSpace(1L shl 32)
        // With space restored, an already completed record for this episode still keeps the tap
        // from starting anything.
        record("1", "1", Download.STATE_COMPLETED)
        a.download()
        assertNull(shadowOf(app).nextStartedService)
        // Replacing it with a failed record lets the next tap send an add request again.
        record("1", "1", Download.STATE_FAILED)
        a.download()
        assertEquals(DownloadService.ACTION_ADD_DOWNLOAD, shadowOf(app).nextStartedService.action)
    }

    @Test
    fun downloadScreenListsUnfinishedTasksInStateOrderThenFinishedVideosWithTheirSize() {
        // Records go in out of order to show that the screen sorts them itself.
        record("1", "102", Download.STATE_COMPLETED, 2000)
        record("3", "301", Download.STATE_FAILED)
        record("1", "101", Download.STATE_COMPLETED, 1000)
        record("4", "401", Download.STATE_QUEUED)
        record("2", "201", Download.STATE_COMPLETED, 500)
        record("1", "103", Download.STATE_DOWNLOADING)
        record("5", "501", Download.STATE_REMOVING)
        record("6", "601", Download.STATE_STOPPED)
        record("7", "701", Download.STATE_RESTARTING)
        Router.open(app, Uri.parse("vod/download"), Bundle(), null, null)
        val shelf = followStartedActivity<DownloadListActivity>()
        fun size(n: Long) = Formatter.formatFileSize(app, n)
        // Unfinished rows come first: downloading, then restarting and queued (both with the same
        // waiting label, 701 before 401), then stopped, then failed; the removing record of video
        // 5 is not listed. Completed episodes are grouped per video with their count and summed
        // size, so video 1 shows 2 and 1000 + 2000 = 3000.
        assertEquals(listOf("Video 1 Episode 103 下载中", "Video 7 Episode 701 等待", "Video 4 Episode 401 等待", "Video 6 Episode 601 暂停",
            "Video 3 Episode 301 下载失败", "Video 1 2 ${size(3000)}", "Video 2 1 ${size(500)}"), rows(shelf.page))
        // Child 5 is the first finished group, video 1; tapping it opens another
        // DownloadListActivity that lists that video's episodes with their own sizes.
        shelf.page.recycler.getChildAt(5).performClick()
        val video = followStartedActivity<DownloadListActivity>()
        assertEquals(listOf("Video 1 Episode 101 ${size(1000)}", "Video 1 Episode 102 ${size(2000)}"), rows(video.page))
    }

    @Test
    fun deletingSelectedDownloadsSendsTheirRemovalsAndUpdatesTheList() {
        // Three completed 100-byte episodes of video 1; their request ids are kept to match
        // against the removal intents.
        val ids = listOf("101", "102", "103").map { record("1", it, Download.STATE_COMPLETED, 100).request.id }
        Router.open(app, Uri.parse("vod/download?vodId=1"), Bundle(), null, null)
        val a = followStartedActivity<DownloadListActivity>()
        a.page.btnEdit.performClick()
        a.page.recycler.getChildAt(0).performClick()
        a.page.recycler.getChildAt(2).performClick()
        a.page.btnDelete.performClick()
        dialog(BUTTON_POSITIVE)
        // One remove intent is sent for each selected row, in row order, each carrying the task's
        // request id as content_id.
        val sent = listOf(shadowOf(app).nextStartedService, shadowOf(app).nextStartedService)
        assertEquals(listOf(DownloadService.ACTION_REMOVE_DOWNLOAD), sent.map { it.action }.distinct())
        assertEquals(listOf(ids[0], ids[2]), sent.map { it.getStringExtra("content_id") })
        // Only episode 102 is left, and the delete button is hidden once the deletion ends edit
        // mode.
        assertEquals(listOf(listOf("Video 1 Episode 102 ${Formatter.formatFileSize(app, 100)}"), false), listOf(rows(a.page), a.page.btnDelete.isShown))
        a.page.btnEdit.performClick()
        a.page.btnDelete.performClick()
        dialog(BUTTON_POSITIVE)
        // Confirming with nothing selected sends no removal, keeps the one row and stays in edit
        // mode.
        assertEquals(listOf(null, 1, true), listOf(shadowOf(app).nextStartedService, rows(a.page).size, a.page.btnEdit.isChecked))
        // The negative button on the latest dialog turns edit mode off.
        dialog(BUTTON_NEGATIVE)
        assertEquals(false, a.page.btnEdit.isChecked)
        a.page.btnEdit.performClick()
        a.page.recycler.getChildAt(0).performClick()
        a.page.btnDelete.performClick()
        dialog(BUTTON_POSITIVE)
        // Deleting the last row shows the empty view and hides the list.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(a.page.state.emptyView.visibility, a.page.recycler.visibility))
    }

    @Test
    fun historyListsWatchedVideosAndDeletesTheSelectedOnes() {
        for ((id, name) in listOf("1" to "Cat Island", "2" to "The Cat Detective", "1" to "Cat Island", "3" to "Dog Days")) {
            // Logs four watches on the server, video 1 twice; each episode id is the video id
            // followed by 01.
            URL(server.url() + "vod/log?vodId=$id&vodName=${URLEncoder.encode(name, "UTF-8")}&episodeId=${id}01&episodeName=E1&endPosition=5").readText()
        }
        Router.open(app, Uri.parse("vod/history"), Bundle(), null, null)
        val a = followStartedActivity<HistoryActivity>()
        waitFor("history") { rows(a.page).size == 3 }
        // Most recent watch comes first, and video 1's two watches make one row placed at its
        // later position: logged 1, 2, 1, 3 gives 3, 1, 2.
        assertEquals(listOf("Dog Days E1", "Cat Island E1", "The Cat Detective E1"), rows(a.page))
        a.page.btnEdit.performClick()
        a.page.recycler.getChildAt(0).performClick()
        a.page.recycler.getChildAt(2).performClick()
        a.page.btnDelete.performClick()
        dialog(BUTTON_POSITIVE)
        waitFor("deleted") { rows(a.page) == listOf("Cat Island E1") }
        // Rows 0 and 2 (videos 3 and 2) go out as one historyDelete call with ids "3,2", in row
        // order.
        assertEquals("3,2", server.calls.single { it.path == "vod/historyDelete" }.params["ids"])
        a.page.btnDelete.performClick()
        dialog(BUTTON_NEGATIVE)
        // Cancelling the delete prompt ends edit mode, which hides the delete button.
        assertEquals(false, a.page.btnDelete.isShown)
        a.page.refresh.pull()
        // Waits until the pull's reload brings the history call count to 3 and loading has
        // finished.
        waitFor("reload") { server.calls.count { it.path == "vod/history" } == 3 && !a.viewState.loading }
        a.viewState.loading = true // a pull while a load runs only ends the pull
        a.page.refresh.pull()
        // The pause and the idle give any load that the second pull might start time to reach the
        // server, so the count below proves it started none.
        Thread.sleep(200); waitFor { true }
        assertEquals(3, server.calls.count { it.path == "vod/history" })
        a.page.btnBack.performClick()
        assertTrue(a.isFinishing)
    }
}
