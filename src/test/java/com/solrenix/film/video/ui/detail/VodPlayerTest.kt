/*
 * Drives the video player screen through its views and fields, with real playback on the player's
 * threads while the main looper is advanced by hand. openController and open go through the router
 * as the app does, then wait for the episode list. play, playUntil and playing advance the looper
 * in 20 ms steps until a state is reached. Requests are checked through server.calls and
 * server.failing, which are reset before each test. Private fields of the video view are read by
 * reflection.
 */
package com.solrenix.film.video.ui.detail

import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import com.c.data.LocalEpisode
import com.c.data.VodDownloadItem
import com.common.EpisodeStore
import com.download.DownloadUtils
import com.jalderen.PlayerSettings
import com.jalderen.XuPipManager
import com.c.data.LineItem
import com.player.LinePopup
import com.player.PlayerMenu
import com.player.PlayerPanel
import com.player.PlayerPopup
import com.player.PlayerSheet
import com.solrenix.film.video.ui.cast.VodCastActivity
import com.player.CallbackDispatcher
import com.player.PlayerListPanel
import com.player.PlayerOptionsPopup
import com.player.PlayerViewFactory
import com.player.SPEEDS
import com.solrenix.film.video.widget.component.XuAdPauseView
import com.solrenix.film.video.widget.component.XuVodControlBitrateView
import com.solrenix.film.video.widget.component.XuVodErrorView
import com.solrenix.film.video.widget.player.XuExoPlayer
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.player.VideoView.STATE_ERROR
import com.json.JsonAdapters
import com.pelreLix.AppHelpers
import com.router.Router
import com.storage.VideoCacheStorage
import com.solrenix.film.app.start.AppTest
import com.video.util.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView.STATE_PAUSED
import xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING
import java.net.URL
import java.time.Duration

// The player screen as the route vod/player opens it, with video 1 of the stand-in server (episodes 101, 102 and
// 103 without a URL; their media play 8186 ms).
class VodPlayerTest : AppTest() {
    /**
     * Router.open only records the intent. Building the activity from nextStartedActivity and
     * calling setup takes it to resumed, and the wait ensures the view model holds episodes before
     * any row is touched. The controller is returned so tests can pause or destroy the screen.
     */
    fun openController(): ActivityController<VodPlayerActivity> {
        Router.open(app, Uri.parse("vod/player?vodId=1&episodeId=101"), Bundle(), null, null)
        return Robolectric.buildActivity(VodPlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            .also { c -> waitFor("episodes") { c.get().viewModel.episodes().isNotEmpty() } }
    }

    fun open(): VodPlayerActivity = openController().get()

    // Runs the main looper with the clock ahead in 20 ms steps; the player's own threads work in between.
    fun play(ms: Long) = repeat((ms / 20).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(4) }

    /**
     * Checks the condition first, then the 15 s wall-clock limit, then plays one 20 ms step, so a
     * condition that already holds costs no step. On time-out the check fails with "no " plus the
     * label.
     */
    fun playUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) check(System.currentTimeMillis() < end) { "no $what" }.also { play(20) }
    }

    /**
     * The video view is given proxied URLs, so expected URLs are built through the same proxy from
     * the server's media path.
     */
    fun media(n: Int) = AppUtils.videoProxy.getProxyUrl(server.url() + "media/1-$n.mp4")

    /**
     * getDeclaredField sees only fields declared by BaseVideoView itself; the field is made
     * accessible and read from this screen's mVideoView.
     */
    fun VodPlayerActivity.videoField(name: String) = BaseVideoView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(mVideoView)

    val VodPlayerActivity.url get() = videoField("mUrl")

    /**
     * Returns the activity so a test can write open().playing().
     */
    fun VodPlayerActivity.playing() = also { a -> playUntil("playing") { a.mVideoView.currentPlayState == STATE_PLAYING } }

    /**
     * This is the index among attached rows, which equals the episode position only while every
     * row is laid out.
     */
    fun VodPlayerActivity.row(i: Int): View = binding.rvEpisodes.getChildAt(i)

    /**
     * Collects every window the screen's window manager holds apart from the screen's own decor
     * view, and takes their texts as the toasts shown.
     */
    fun toasts(a: VodPlayerActivity) = Shadow.extract<ShadowWindowManagerImpl>(a.windowManager).views.filter { it != a.window.decorView }.flatMap { texts(it) }

    @Test
    fun opensWithTitleAndEpisodesAndPlaysTheChosenEpisode() {
        val a = open()
        assertEquals(listOf("Episode 1", "Episode 2", "Episode 3"), texts(a.binding.rvEpisodes))
        assertEquals(media(1), a.url)
        // 70 steps of 20 ms on the looper clock.
        play(1400)
        assertEquals(0, a.mVideoView.currentPlayState) // it starts 1500 ms after its URL came
        a.playing()
        assertEquals(8186L, a.mVideoView.duration)
        // The toolbar shows only the title of video 1.
        assertEquals(listOf("Cat Island"), texts(a.binding.toolbar))
    }

    @Test
    fun playedMediaComesThroughTheCachingProxy() {
        open().playing()
        // The proxy's storage is a file cache, and its folder is searched for a finished copy.
        val cache = (AppUtils.videoProxy.storage as VideoCacheStorage).cacheRoot
        val origin = URL(server.url() + "media/1-1.mp4").readBytes()
        // Files ending in .download are skipped as unfinished; the wait ends once some other file
        // holds exactly the server's bytes.
        waitFor("cached") { cache.listFiles().orEmpty().any { it.extension != "download" && it.readBytes().contentEquals(origin) } }
        val fetched = server.calls.count { it.path == "media/1-1.mp4" }
        val viaProxy = URL(media(1)).readBytes() // answered from the proxy's cache
        // The count was taken after the direct download and the cache wait, so only a later server
        // request could change it.
        assertEquals(fetched, server.calls.count { it.path == "media/1-1.mp4" })
        assertEquals(origin.toList(), viaProxy.toList())
    }

    @Test
    fun choosingEpisodesPlaysThemOrShowsTheFailViewAndReconnectReloads() {
        val a = open()
        // Row 1 is episode 2; after one step its URL is set and the view model's index reads 2.
        a.row(1).performClick()
        play(20)
        assertEquals(listOf(2, media(2)), listOf(a.viewModel.currentIndex, a.url))
        playUntil("episode 2") { a.mVideoView.currentPlayState == STATE_PLAYING && server.calls.any { it.path == "media/1-2.mp4" } }
        // Row 2 is episode 103, which has no URL, so the fail view shows and the fullscreen button
        // hides.
        a.row(2).performClick()
        play(20)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(a.binding.lytFail.visibility, a.binding.vFullscreen.visibility))
        // Going back to a playable episode hides the fail view and sets its media URL again.
        a.row(1).performClick()
        play(20)
        assertEquals(listOf(View.GONE, media(2)), listOf(a.binding.lytFail.visibility, a.url))
        // A network that comes back reloads the video: a second vod/info request follows the one
        // made on opening, and the loading view shows.
        a.onNetworkStateChanged(true)
        waitFor("reload") { server.calls.count { it.path == "vod/info" } == 2 }
        assertEquals(View.VISIBLE, a.loadingView.visibility)
    }

    @Test
    fun pausingStoresTheProgressOfADownloadedEpisodeThatResumesThereAndUploadsTheWatchLog() {
        // A completed download of episode 101 is put into the download manager's map, keyed by its
        // media URI, with the item as JSON for the request id. This is how the screen finds the
        // episode as downloaded.
        val item = VodDownloadItem(id = "1", episodeId = "101", url = server.url() + "media/1-1.mp4")
        val request = DownloadRequest.Builder(JsonAdapters.DEFAULT.adapter(VodDownloadItem::class.java).toJson(item), Uri.parse(item.url)).build()
        DownloadUtils.getDownloadManager(app).downloads[request.uri] = Download(request, Download.STATE_COMPLETED, 0, 0, 65536, 0, 0)
        val c = openController()
        c.get().playing()
        Thread.sleep(1800) // a watch session counts from 1800 ms (wall clock)
        play(1200)
        // The position in whole seconds, truncated; the stored progress and the log's end position
        // must both equal this.
        val seconds = (c.get().mVideoView.currentPosition / 1000).toInt()
        // Pausing stores exactly one local progress entry and uploads the watch log.
        c.pause()
        assertEquals(LocalEpisode("101", seconds), EpisodeStore.localEpisodeList.list.single())
        waitFor("log") { server.calls.any { it.path == "vod/log" } }
        val log = server.calls.first { it.path == "vod/log" }.params
        // The duration is the 8186 ms media in whole seconds, "8".
        assertEquals(listOf("1", "101", "Episode 1", "8", "$seconds"), listOf("vodId", "episodeId", "episodeName", "duration", "endPosition").map { log[it] })
        c.destroy()
        val again = open().mVideoView // the downloaded episode resumes where it stopped
        playUntil("resumed") { again.isPlaying }
        // The resumed position, in milliseconds, is at or after the stored second.
        assertTrue(again.currentPosition >= seconds * 1000L)
    }

    @Test
    fun pictureInPictureAsksForItsPermissionThenItsActionPausesAndResumes() {
        // Robolectric's device lacks this feature by default, so it is turned on here.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val a = open()
        val ops = shadowOf(a.getSystemService(AppOpsManager::class.java))
        // MODE_ERRORED denies the picture-in-picture op for this app.
        ops.setMode(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), a.packageName, AppOpsManager.MODE_ERRORED)
        a.playing()
        a.binding.ivPip.performClick()
        play(300)
        // With the op denied, the click shows one toast and opens the system's picture-in-picture
        // settings, and the screen stays out of the mode.
        assertEquals(listOf("请开启画中画权限"), toasts(a))
        assertEquals("android.settings.PICTURE_IN_PICTURE_SETTINGS", shadowOf(app).nextStartedActivity.action)
        assertEquals(listOf(false, false), listOf(a.isPipMode, a.isInPictureInPictureMode))
        ops.setMode(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), a.packageName, AppOpsManager.MODE_ALLOWED)
        play(1000)
        a.binding.ivPip.performClick()
        // With the op allowed, the same click enters the mode at once.
        assertEquals(listOf(true, true), listOf(a.isPipMode, a.isInPictureInPictureMode))
        // The action intent is limited to the app's package, so only its own receiver gets it.
        val action = Intent(XuPipManager.ACTION).setPackage(a.packageName)
        playUntil("playing, not buffering") { a.mVideoView.isPlaying }
        // The action toggles: the first broadcast pauses and the second resumes.
        a.sendBroadcast(action)
        play(100)
        assertEquals(STATE_PAUSED, a.mVideoView.currentPlayState)
        a.sendBroadcast(action)
        play(100)
        assertEquals(STATE_PLAYING, a.mVideoView.currentPlayState)
    }

    @Test
    fun withoutPictureInPictureNoActionReceiverOutlivesTheScreen() {
        openController().destroy() // Robolectric's device has no picture-in-picture feature
        // registeredReceivers lists those still registered after destroy, and none of them may
        // handle the action.
        assertTrue(shadowOf(app).registeredReceivers.none { it.intentFilter.hasAction(XuPipManager.ACTION) })
    }

    @Test
    fun aNewToastWithin200msReplacesThePendingOneAndLongTextsStayLonger() {
        val a = open()
        with(AppHelpers) {
            // with(AppHelpers) brings showContextToast into scope as an extension. The second
            // toast comes 100 ms after the first, inside 200 ms, so only the second one is shown.
            a.showContextToast("first")
            play(100)
            a.showContextToast("second, a text of more than twenty characters")
            play(300)
            assertEquals(listOf("second, a text of more than twenty characters"), toasts(a))
            // About 2.8 s after the long text appeared, it is still the one toast shown.
            play(2500)
            assertEquals(1, toasts(a).size)
            a.showContextToast("third")
            // A short text is gone within 2300 ms.
            play(2300)
            assertEquals(listOf<String>(), toasts(a))
        }
    }

    @Test
    fun fullscreenAndBackThenTitleBarAndLoadingViewBackButtons() { // ClickHandler 28 and 27
        val a = open().playing()
        // The fullscreen button's id comes from the video controller library's resources.
        val fullscreen = a.xuVodController.findViewById<View>(xyz.doikki.videocontroller.R.id.fullscreen)
        fullscreen.performClick()
        assertTrue(a.mVideoView.isFullScreen)
        // Back in fullscreen only leaves fullscreen; the screen stays open.
        a.onBackPressed()
        assertEquals(listOf(false, false), listOf(a.mVideoView.isFullScreen, a.isFinishing))
        fullscreen.performClick()
        a.titleView.ivSetting.performClick() // the quality panel: a choice caps the video and closes it (ActionRunnable 9)
        // The bitrate view is the single child of its type among the controller's children.
        val bitrate = (0 until a.xuVodController.childCount).map { a.xuVodController.getChildAt(it) }.single { it is XuVodControlBitrateView } as XuVodControlBitrateView
        // Row 1 of the panel caps the track selection at a video height of 720 and hides the
        // panel.
        bitrate.bitratePanel.getChildAt(1).performClick(); play(20)
        assertEquals(720 to View.GONE, (a.videoField("mMediaPlayer") as XuExoPlayer).player.trackSelectionParameters.maxVideoHeight to bitrate.bitratePanel.visibility)
        ((a.titleView.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        // The title bar's first button, clicked just above, leaves fullscreen and turns the screen
        // back to portrait.
        assertEquals(listOf(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT), listOf(a.mVideoView.isFullScreen, a.requestedOrientation))
        // The loading view's second child is its back button, which finishes the screen.
        a.loadingView.getChildAt(1).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun speedVolumeBrightnessAndTheEpisodeListSortApply() {
        val a = open().playing()
        // The factory's result is cast to the speed options popup. Its rows follow SPEEDS, so the
        // row for 1.5 is found by its index in that list.
        val speeds = PlayerViewFactory(a, 99).invoke() as PlayerOptionsPopup
        (speeds.contentView as ViewGroup).getChildAt(SPEEDS.indexOf(1.5f)).performClick()
        assertEquals(1.5f, a.mVideoView.speed)
        CallbackDispatcher(2).invoke(1.25f) // the settings view's speed
        assertEquals(1.25f, a.mVideoView.speed)
        // Values set through PlayerSettings reach the open screen as stream volume 3 and window
        // brightness 0.4.
        PlayerSettings.setVolume(3)
        PlayerSettings.setBrightness(0.4f)
        assertEquals(3, a.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(0.4f, a.window.attributes.screenBrightness)
        val panel = PlayerListPanel(a, a.episodeAdapter)
        // The sort button reverses the episode order and stays selected.
        panel.sort.performClick()
        play(20)
        assertEquals(listOf("Episode 3", "Episode 2", "Episode 1"), texts(a.binding.rvEpisodes))
        assertTrue(panel.sort.isSelected)
    }

    @Test
    fun errorViewRetryReplaysAndTheRenderViewScalesByTheVideoShape() { // ClickHandler 26, TypedWrapper
        // The server fails the first episode's media, so playback ends in the error state.
        server.failing.add("media/1-1.mp4")
        val a = open()
        playUntil("error") { a.mVideoView.currentPlayState == STATE_ERROR }
        val errorView = (0 until a.xuVodController.childCount).map { a.xuVodController.getChildAt(it) }.single { it is XuVodErrorView } as XuVodErrorView
        assertEquals(View.VISIBLE, errorView.visibility)
        server.failing.clear()
        // With failures cleared, retry plays again and hides the error view.
        errorView.retry.performClick()
        a.playing()
        assertEquals(View.GONE, errorView.visibility)
        val render = (a.videoField("mRenderView") as IRenderView).view
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        // A portrait video of 1080x1920 in a 1000x562 box keeps the full 1000 width.
        a.mVideoView.onVideoSizeChanged(1080, 1920)
        render.measure(spec(1000), spec(562))
        assertEquals(1000, render.measuredWidth) // centre crop
        // A wide video of 1920x800 fitted to a width of 1000 gets a height of 1000 × 800 / 1920 ≈
        // 416.7, measured as 416.
        a.mVideoView.onVideoSizeChanged(1920, 800)
        render.measure(spec(1000), spec(562))
        assertEquals(416, render.measuredHeight) // fitted
    }

    @Test
    fun aPauseAdHidesWhenItsImageFailsOrItIsClosed() { // TypedWrapper as the image listener
        // The pause ad is built on the opened screen.
        val ad = XuAdPauseView(open())
        // The image at ad/none.jpg fails to load, and that failure hides the view, which starts
        // out visible.
        ad.load(server.url() + "ad/none.jpg")
        assertEquals(View.VISIBLE, ad.visibility)
        waitFor("ad hidden") { ad.visibility == View.GONE }
        // The view is shown again so the close button's effect can be seen.
        ad.visibility = View.VISIBLE
        ad.getChildAt(1).performClick() // its close button (ActionDispatcher 19)
        assertEquals(View.GONE, ad.visibility)
    }

    @Test
    fun aPickedLineReachesTheScreenCastOpensTheCastScreenAndPopupsSheetsPanelsMenusClose() { // ActionDispatcher 17, 20-22, 24, 25
        val a = open()
        // Two default lines; the popup lists one first row and then one row per line.
        val lines = listOf(LineItem(), LineItem())
        var picked: LineItem? = null
        a.onLineSelected = { picked = it }
        val popup = LinePopup(a, lines).apply { showAsDropDown(a.binding.tvPlaySource) }
        assertEquals(listOf("关闭", "线路1", "线路2"), texts(popup.rows))
        // Row 2 is the second line: the callback receives that same object and the popup closes.
        popup.rows.getChildAt(2).performClick()
        assertTrue(picked === lines[1] && !popup.isShowing)
        // The title bar's cast button starts the cast screen.
        a.titleView.ivCast.performClick()
        assertEquals(VodCastActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val options = PlayerPopup(a).apply { showAsDropDown(a.binding.tvPlaySource) }
        // The sheet, panel and menu are shown, and each closes from its view under
        // android.R.id.closeButton; the options popup closes from its row 0.
        val dialogs = listOf(PlayerSheet(a), PlayerPanel(a), PlayerMenu(a)).onEach { it.show() }
        (dialogs.map { it.findViewById<View>(android.R.id.closeButton) } + options.rows.getChildAt(0)).forEach { it.performClick() }
        // Four false values: three dialogs and the popup.
        assertEquals(List(4) { false }, dialogs.map { it.isShowing } + options.isShowing)
    }
}
