/*
 * Plays one video-on-demand title and its episodes. The title and episode ids come from the
 * launching intent and go into the view model, and the view model's LiveData then drives the
 * toolbar, the episode list, failure views and playback. The player's controller is built from
 * stacked overlay components and attached once they are all added. Choosing an episode saves the
 * current position, selects the new episode and posts its stream URL, which is routed through the
 * cache proxy before a delayed start. Pause, stop and picture-in-picture callbacks share isPipMode
 * and keepFullScreen to decide whether to keep playing, pause and log progress, resize the player
 * or finish.
 */
package com.solrenix.film.video.ui.detail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.b.rv.itemtype.ItemHolder
import com.bars.SystemBars
import com.viewbinding.viewBinding
import com.brightness.BrightnessObserver
import com.c.data.LocalEpisode
import com.c.data.LocalEpisodeList
import com.c.data.VodLog
import com.c.ui.arch.XuArchActivity
import com.colors.AppColors
import com.common.EpisodeStore
import com.common.buildDataSourceFactory
import com.databinding.ActivityVodPlayerBinding
import com.decoration.SpaceItemDecoration
import com.device.DeviceUtils
import com.ext.isPipAvailable
import com.ext.onThrottleClick as setOnClickDebounced
import com.pelreLix.AppHelpers
import com.logutil.LogUtils
import com.observer.ObserverRegistry
import com.pagestate.PageStateHolder
import com.perm.PermissionChecker
import com.talrolio.ComponentHelper
import com.jalderen.PlayerSettings
import com.jalderen.XuPipManager
import com.player.DelayedPlayerStartTask
import com.player.VodPlayStateListener
import com.player.VodPlayerViewModel
import com.adapter.MultiTypeAdapter
import com.itemtype.ItemType
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.widget.component.XuVodCompleteView
import com.solrenix.film.video.widget.component.XuVodControlBitrateView
import com.solrenix.film.video.widget.component.XuVodControlView
import com.solrenix.film.video.widget.component.XuVodErrorView
import com.solrenix.film.video.widget.component.XuVodLoadingView
import com.solrenix.film.video.widget.component.XuVodPrepareView
import com.solrenix.film.video.widget.component.XuVodTipView
import com.solrenix.film.video.widget.component.XuVodTitleView
import com.solrenix.film.video.widget.controller.VodStandardController
import com.solrenix.film.video.widget.player.XuExoVideoView
import com.screen.BrightnessState
import com.text.StringUtils
import com.vod.VodAssist
import com.video.util.AppUtils
import com.dralafen.AppLogger
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt
import xyz.doikki.videocontroller.component.GestureView

/**
 * CustomAdapt lets the AutoSize screen-adaptation library take this screen's design size and base
 * axis from getSizeInDp and isBaseOnWidth.
 */
@UnstableApi
class VodPlayerActivity : XuArchActivity(R.layout.activity_vod_player), CustomAdapt {

    val binding: ActivityVodPlayerBinding by viewBinding()
    val viewModel: VodPlayerViewModel by viewModels()
    /**
     * Created lazily because it needs the activity instance.
     */
    val stateHolder: PageStateHolder by lazy { PageStateHolder(this) }
    lateinit var mVideoView: XuExoVideoView
    /**
     * Passed to pipManager.enterPip. The picture-in-picture callbacks resize playerContainer only
     * when this is false, and only the split button clears it.
     */
    var keepFullScreen = true
    /**
     * Set true on entering picture-in-picture and cleared by the split button. onResume reloads it
     * from the system flag. While it is true, onPause keeps playing and onStop decides between
     * pausing and finishing.
     */
    var isPipMode = false
    /**
     * Registered on the video view in initView, before any URL can be set.
     */
    val stateListener = VodPlayStateListener(this)

    // 4 为选集条目布局中绑定变量的 id
    val episodeAdapter = MultiTypeAdapter(
        ItemType(VodEpisodeItem::class.java, R.layout.item_vod_detail_episode) { holder: ItemHolder, item: Any? ->
            holder.itemView.setOnClickListener { scrollToIndex(item as VodEpisodeItem) }
            // If the item view has no data binding, getBinding yields null and the row is left
            // unbound. A tap on any row casts its item to VodEpisodeItem and switches to that
            // episode through scrollToIndex.
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )
    /**
     * The overlay views below are created on first access. initView adds them to the controller,
     * and observers reuse the same instances.
     */
    val audioManager: AudioManager by lazy { getSystemService(AUDIO_SERVICE) as AudioManager }
    val loadingView: XuVodLoadingView by lazy { XuVodLoadingView(this) }
    val titleView: XuVodTitleView by lazy { XuVodTitleView(this) }
    val prepareView: XuVodPrepareView by lazy { XuVodPrepareView(this) }
    val completeView: XuVodCompleteView by lazy { XuVodCompleteView(this) }
    val tipView: XuVodTipView by lazy { XuVodTipView(this) }
    val xuVodController: VodStandardController by lazy { VodStandardController(this) }
    /**
     * The same list is used to check the grant and to request it in enterPictureInPicture.
     */
    val pipPermissions = listOf("android.permission.PICTURE_IN_PICTURE")
    val pipManager: XuPipManager by lazy { XuPipManager(this) }

    /**
     * Only a reconnect triggers a reload. Setting reload also shows the loading view through its
     * observer, and losing the network does nothing.
     */
    override fun onNetworkStateChanged(isNetworkConnected: Boolean) {
        lifecycleScope.launch {
            if (isNetworkConnected) viewModel.reload.value = Any()
        }
    }

    override fun getSizeInDp(): Float {
        // Design width is 540 dp on tablets and 375 dp everywhere else.
        return if (DeviceUtils.isPad(this)) 540f else 375f
    }

    override fun isBaseOnWidth(): Boolean {
        // Portrait adapts by width. Landscape returns false, so AutoSize adapts by height instead.
        val orientation = resources.configuration.orientation
        return orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Order matters here. The observers are registered first, then mVideoView is assigned, then
     * the controller is filled and attached. The data source factory and cache are set up before
     * the playUrl observer can hand a URL to the player.
     */
    override fun initView() {
        val statusBar = SystemBars.statusBar(this)
        val barWindow = statusBar.window
        // Lets content draw under the status bar. Light mode off gives light icons over the dark
        // bars.
        SystemBars.setFitsSystemWindows(barWindow, false)
        barWindow.statusBarColor = AppColors.statusBarColor
        statusBar.setLightMode(false)
        val navigationBar = SystemBars.navigationBar(this)
        navigationBar.setColor(AppColors.navigationBarColor)
        navigationBar.setLightMode(false)

        /// 初始化状态管理器
        stateHolder.config().apply {
            // Retry re-runs initViews, the same call made at startup and on a new intent.
            onRetryClick = View.OnClickListener { stateHolder.initViews() }
            onEmpty = { showEmpty() }
            onError = { showError() }
        }
        stateHolder.initViews()

        viewModel.apply {
            // Missing extras fall back to "0", which is not empty, so the vodId check later treats
            // it as a real id.
            vodId = intent.getStringExtra("vodId") ?: "0"
            episodeId = intent.getStringExtra("episodeId") ?: "0"
        }
        binding.bannerView.load("vodDetail")
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.ivFavor.setOnClickDebounced(1000L) { }
        // Each of these buttons accepts at most one click per 1000 ms. Download hands the activity
        // and the view model to startEpisodeDownload.
        binding.ivDownload.setOnClickDebounced(1000L) { com.c.data.startEpisodeDownload(this, viewModel) }
        binding.tvPlaySource.setOnClickDebounced(1000L) { }
        binding.ivBackward.setOnClickDebounced(1000L) { }
        binding.vFullscreen.setOnClickDebounced(1000L) { }
        binding.ivChapters.setOnClickDebounced(1000L) { }

        // Converts 5 dp to whole pixels, truncating. At density 2.75 that is 13.75, which becomes
        // 13 px of spacing.
        val dp5 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).toInt()
        val spaceItemDecoration = SpaceItemDecoration(dp5)
        val mRecyclerView = binding.rvEpisodes
        mRecyclerView.addItemDecoration(spaceItemDecoration)
        mRecyclerView.adapter = episodeAdapter
        // No item animator, so notifyDataSetChanged rebinds the rows without change animations.
        mRecyclerView.itemAnimator = null

        viewModel.vodInfo.observe(this) {
            hideFailView()
            // The same name is shown on both the toolbar and the player's title view.
            binding.toolbar.title = it.name.also(titleView::setTitle)
        }
        viewModel.episodeItems.observe(this) {
            // An empty list is ignored and the previous items stay on screen.
            if (it.isNotEmpty()) {
                episodeAdapter.setItems(it)
            }
        }
        viewModel.episodeChanged.observe(this) {
            episodeAdapter.notifyDataSetChanged()
            // Rebinds every row so the selection state refreshes, then posts a runnable to the
            // list, which runs after the pending layout.
            binding.rvEpisodes.post(com.evnora.ActionRunnable(this, 12))
        }
        viewModel.loadSuccess.observe(this) { success ->
            if (!success) showFailView()
        }
        viewModel.errorMessage.observe(this) {
            // Only messages containing "url" show the fail view. scrollToIndex sets exactly "url"
            // when an episode has no stream.
            if (it.contains("url")) showFailView()
        }
        viewModel.seekPosition.observe(this) {
            mVideoView.seekTo(it.toLong())
        }
        viewModel.reload.observe(this) {
            // Every reload, whether from a reconnect, the error view's retry or a new intent,
            // shows the loading view with an empty title.
            showLoading("")
        }

        mVideoView = binding.videoView
        xuVodController.apply {
            setInductionWidth(true)
            setVisibilityListener { isVisible -> showToolbar(isVisible) }
            addControlComponent(loadingView)
            // Tapping the prepare overlay only hides it.
            prepareView.setOnClickListener { prepareView.visibility = View.GONE }
            addControlComponent(prepareView)
            addControlComponent(completeView)
            // showLoading also calls showToolbar(false). mVideoView is already assigned here, so
            // the toolbar and fullscreen button are hidden at startup unless the player is
            // fullscreen.
            this@VodPlayerActivity.showLoading("")
            XuVodErrorView(this@VodPlayerActivity).apply {
                // Retry from the error overlay goes through the same reload path as a network
                // reconnect.
                setSite { viewModel.reload.value = Any() }
                addControlComponent(this)
            }
            addControlComponent(titleView)
            // The title bar's settings button opens the quality panel; a chosen quality caps the video's height.
            val bitrateView = XuVodControlBitrateView(this@VodPlayerActivity)
            addControlComponent(bitrateView)
            // The label's "P" is stripped and the rest parsed, so picking "720P" calls
            // setMaxVideoHeight(720).
            titleView.setSettingOnClickListener { bitrateView.showQualities(listOf("1080P", "720P", "480P")) { mVideoView.setMaxVideoHeight(it.removeSuffix("P").toInt()) } }
            val controlView = XuVodControlView(this@VodPlayerActivity)
            controlView.setShowCenter(false)
            controlView.ivNext.visibility = View.GONE
            controlView.nextEnabled = false
            controlView.setOnControlListener {
                mVideoView.isFullScreen
            }
            controlView.isClickFullscreenEnable = true
            // The fullscreen button toggles fullscreen on the control view.
            controlView.findViewById<View>(R.id.fullscreen).setOnClickListener { controlView.toggleFullScreen() }
            PlayerSettings.centerVisible.observe(this@VodPlayerActivity) { controlView.setShowCenter(it) }
            // Mode 0 is set before the observer is registered, so the observer's first value keeps
            // seeking by gesture enabled. Any other mode disables it.
            PlayerSettings.setGestureMode(0)
            PlayerSettings.gestureMode.observe(this@VodPlayerActivity) { setCanChangePosition(it == 0) }
            addControlComponent(controlView)
            val gestureView = GestureView(this@VodPlayerActivity)
            addControlComponent(gestureView)
            setCanChangePosition(true)
            setEnableInNormal(true)
            addControlComponent(tipView)
            // Attached only after every component has been added.
            mVideoView.setVideoController(this)
        }
        mVideoView.addOnStateChangeListener(stateListener)
        // The factory and looping flag are set before the playUrl observer can supply a source.
        mVideoView.setDataSourceFactory(buildDataSourceFactory(this@VodPlayerActivity))
        mVideoView.setLooping(false)
        // Must run before the playUrl observer asks AppUtils.videoProxy for a proxy URL.
        AppUtils.initVideoCache(this)
        viewModel.playUrl.observe(this) {
            hideFailView()
            mVideoView.setPlayUrl(AppUtils.videoProxy.getProxyUrl(it))
            // Playback is not started here. DelayedPlayerStartTask runs in lifecycleScope, so it
            // is cancelled if the activity is destroyed first.
            lifecycleScope.launch { DelayedPlayerStartTask(this@VodPlayerActivity).execute() }
        }
        // A playEvent starts the player directly, without a delay.
        viewModel.playEvent.observe(this) { mVideoView.start() }

        // 获取用户亮度和声音
        val originalBrightness = BrightnessObserver(this)
        ObserverRegistry.register(originalBrightness)
        BrightnessState.brightness.observe(this) { }
        val volume = audioManager
        // The maximum is stored before the current volume is seeded, so the setting has its upper
        // bound first.
        PlayerSettings.maxVolume = volume.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        PlayerSettings.setVolume(volume.getStreamVolume(AudioManager.STREAM_MUSIC))
        PlayerSettings.volume.observe(this) {
            // A flags value of 0 changes the stream volume without showing the system volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, it, 0)
        }
        // Seeded from the window's current override, which is BRIGHTNESS_OVERRIDE_NONE (-1) unless
        // already set.
        PlayerSettings.setBrightness(window.attributes.screenBrightness)
        PlayerSettings.brightness.observe(this) {
            // The attributes are assigned back to the window because changing the returned copy
            // alone does not update it.
            window.attributes = window.attributes.apply { screenBrightness = it }
        }
        // Speed resets to 1.0 each time the screen is initialised, and the observer applies it to
        // the player.
        PlayerSettings.setSpeed(1.0f)
        PlayerSettings.speed.observe(this) {
            mVideoView.setSpeed(it)
        }

        val isSplitOnPhone = DeviceUtils.isSplitOnPhone(this)
        // The split button appears only on a split-screen phone with a non-empty vodId. It clears
        // both flags, so a later picture-in-picture entry uses the non-fullscreen layout and the
        // container gets resized.
        if (isSplitOnPhone && !StringUtils.isEmpty(viewModel.vodId)) {
            binding.ivSplit.run {
                visibility = View.VISIBLE
                setOnClickDebounced(1000L) {
                    isPipMode = false
                    keepFullScreen = false
                }
            }
        }
        // Picture-in-picture needs API 26, so both entry points and pipManager are set up only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.ivPip.run {
                visibility = View.VISIBLE
                setOnClickDebounced(1000L) {
                    enterPictureInPicture()
                }
            }
            titleView.setPipOnClickListener {
                enterPictureInPicture()
            }
            // pipManager is initialised only when picture-in-picture is available, but its action
            // listener is always set. Each action toggles between pause and resume.
            if (isPipAvailable()) pipManager.init()
            pipManager.onActionListener = {
                if (mVideoView.isPlaying) {
                    mVideoView.pause()
                } else {
                    mVideoView.resume()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Gives the video view the first chance to handle Back. Otherwise the default handling
        // finishes the activity.
        if (::mVideoView.isInitialized && mVideoView.onBackPressed()) return
        super.onBackPressed()
    }

    public override fun onDestroy() {
        // The receiver is unregistered through pipManager's own context and then nulled, so it is
        // not unregistered twice.
        super.onDestroy()
        VodAssist.log("onDestroy")
        if (::mVideoView.isInitialized) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val x = pipManager
                // The receiver is registered and unregistered only on API 26+ with picture-in-picture
                // available. Clearing the listener drops the reference to this activity.
                if (isPipAvailable()) {
                    x.receiver?.let { receiver ->
                        x.context.unregisterReceiver(receiver)
                    }
                    x.receiver = null
                    x.onActionListener = null
                }
            }
            // The player is released on every destroy after the view was assigned, whether or not
            // picture-in-picture was available.
            mVideoView.release()
            AppLogger.i("PIP mOnRelease")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first event of a press goes to the video view. Auto-repeats of a held key fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (::mVideoView.isInitialized && mVideoView.onBackPressed()) return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A new intent replaces the ids. For the same title, only the episode rows are refreshed. For
     * a different title, or with no previous id, the page state is reset. In every case a reload
     * runs, the old player is released, and fullscreen is left with portrait forced.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val oldVodId = viewModel.vodId
        viewModel.apply {
            vodId = intent.getStringExtra("vodId") ?: "0"
            episodeId = intent.getStringExtra("episodeId") ?: "0"
        }
        if (!StringUtils.isEmpty(oldVodId)) {
            if (oldVodId == viewModel.vodId) {
                lifecycleScope.launch {
                    episodeAdapter.notifyDataSetChanged()
                }
            } else {
                stateHolder.initViews()
            }
        } else {
            stateHolder.initViews()
        }
        viewModel.reload.value = Any()
        if (::mVideoView.isInitialized) {
            mVideoView.release()
            if (mVideoView.isFullScreen) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                mVideoView.stopFullScreen()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // In picture-in-picture the video keeps playing. Otherwise playback pauses and progress is
        // logged.
        if (isPipMode) return
        pauseAndLogProgress()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        LogUtils.logState("PIP - changed: ", isInPictureInPictureMode)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val pm = pipManager
            // The toolbar is hidden for the whole picture-in-picture session.
            binding.toolbar.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
            if (isInPictureInPictureMode) {
                xuVodController.hide()
                if (!keepFullScreen && !mVideoView.isFullScreen) {
                    // Resizing happens only after the split button cleared keepFullScreen and the
                    // player is not fullscreen. The container fills the picture-in-picture window.
                    binding.playerContainer.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                }
            } else {
                if (!keepFullScreen && !mVideoView.isFullScreen) {
                    // Back in the activity, the container returns to a 211 dp height, which is 633
                    // px at density 3.
                    binding.playerContainer.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 211f, resources.displayMetrics).toInt()
                    )
                }
                xuVodController.show()
                // The controller is shown again and the video view is laid out for the new size.
                mVideoView.requestLayout()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (::mVideoView.isInitialized) {
            // Resets the watch-session start, so the next log measures time from this resume.
            viewModel.playStartTime = System.currentTimeMillis()
            mVideoView.resume()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isPipMode = isInPictureInPictureMode
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppLogger.i("PIP onStop: mIsPipMode=$isPipMode | $isInPictureInPictureMode")
            if (isPipMode && ::mVideoView.isInitialized) {
                // Still in picture-in-picture after stop means the window was hidden: pause, log
                // and keep the activity. Otherwise the picture-in-picture window was dismissed, so
                // the activity finishes.
                if (isInPictureInPictureMode) {
                    pauseAndLogProgress()
                    return
                }
                finish()
            }
        }
    }

    /**
     * 暂停播放并记录进度
     */
    fun pauseAndLogProgress() {
        if (!::mVideoView.isInitialized) return
        mVideoView.pause()
        // Millisecond values are cut to whole seconds. 3,600,000 ms becomes a duration of 3600,
        // and 900,000 ms a position of 900.
        val duration = (mVideoView.duration / 1000).toInt()
        val position = (mVideoView.currentPosition / 1000).toInt()
        val vm = viewModel
        val now = System.currentTimeMillis()
        // Logs only when both values are at least 1 s and at least 1800 ms have passed since
        // playStartTime. At position 900 of 3600, progress is 900*100/3600 = 25. At position 5 it
        // is 500/3600 = 0, which is raised to 1.
        if (duration >= 1 && position >= 1 && now - vm.playStartTime >= 1800L) {
            val tmp = position * 100 / duration
            val playProgress = maxOf(tmp, 1)
            VodAssist.log("mmm tmp=$tmp - playProgress= $playProgress")
            val log = VodLog(
                vm.vodId, vm.playStartTime, now, duration, vm.startPosition, position, playProgress,
                vm.vodName, vm.episodeId, vm.episodeName, vm.sourceId, vm.sourceName
            )
            // The start time and start position are reset, so the next log covers only the time
            // after this one.
            vm.playStartTime = System.currentTimeMillis()
            vm.startPosition = 0
            VodAssist.log("local log ${log.episodeId}")
            com.lannodor.CallbackDispatcher(23).invoke(log)
        }
        // The resume position is saved on every pause, even when no log was written.
        saveEpisodeProgress()
        // 仍处于准备状态时直接释放
        if (mVideoView.currentPlayState == 1) {
            mVideoView.release()
        }
    }

    fun saveEpisodeProgress() {
        if (!::mVideoView.isInitialized) return
        // Positions under one second give 0 and are not saved. Only the current episode is saved,
        // and only if downloadItems contains it.
        val range = (mVideoView.currentPosition / 1000).toInt()
        if (range > 0) {
            val vm = viewModel
            val episode = vm.downloadItems.firstOrNull { it.episodeId == vm.episodeId }
                ?.also { VodAssist.log("save time $range") }
                ?: return
            val episodeId = episode.episodeId
            val newEpisode = LocalEpisode(episodeId, range)
            // The new entry goes first and older entries for the same episode are dropped. Saving
            // B at 70 over [A:30, B:50] gives [B:70, A:30].
            val localEpisodeList = LocalEpisodeList(
                arrayListOf(newEpisode)
                    .apply {
                        addAll(
                            EpisodeStore.localEpisodeList.list.filter { it.episodeId != episodeId }
                        )
                    }
            )
            EpisodeStore.localEpisodeList = localEpisodeList
        }
    }

    fun showLoading(title: String) {
        // Hides the toolbar and fullscreen button, subject to the conditions in showToolbar.
        showToolbar(false)
        loadingView.setTitle(title)
        loadingView.show()
    }

    fun showFailView() {
        // The fullscreen button is hidden even when the fail view is already showing.
        binding.vFullscreen.visibility = View.GONE
        if (binding.lytFail.visibility == View.VISIBLE) return
        binding.lytFail.visibility = View.VISIBLE
    }

    fun hideFailView() {
        if (binding.lytFail.visibility == View.VISIBLE) {
            binding.lytFail.visibility = View.GONE
        }
    }

    fun showToolbar(show: Boolean) {
        // Toolbar visibility is changed only outside fullscreen and outside picture-in-picture.
        // Below API 26, only the fullscreen check applies.
        if (::mVideoView.isInitialized && !mVideoView.isFullScreen) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !isInPictureInPictureMode) {
                binding.toolbar.visibility = if (show) View.VISIBLE else View.GONE
                binding.vFullscreen.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 进入画中画模式
     */
    fun enterPictureInPicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val permits = pipPermissions
            // Without the grant, a toast is shown and the permission is requested, and
            // picture-in-picture is not entered. With it, a paused video resumes before entering,
            // and isPipMode is set.
            if (!PermissionChecker.isGranted(this, permits)) {
                with(AppHelpers) { showContextToast("请开启画中画权限") }
                val componentHelper = ComponentHelper(this)
                componentHelper.addMissingPermissions(permits)
                componentHelper.requestPermissions { _, _ -> }
            } else {
                if (!mVideoView.isPlaying) mVideoView.resume()
                pipManager.enterPip(keepFullScreen)
                isPipMode = true
            }
        } else {
            // Below API 26 only a toast is shown, saying the phone's system version is too old to
            // support the small-window mode.
            with(AppHelpers) { showContextToast("手机版本过低，不支持小窗功能") }
        }
    }

    /**
     * 切换到指定选集
     */
    fun scrollToIndex(episode: VodEpisodeItem) {
        // Progress is saved before selectEpisode is called. The new stream is then looked up by
        // the view model's currentIndex.
        saveEpisodeProgress()
        val vm = viewModel
        AppLogger.i("local change episode ${episode.index}")
        vm.selectEpisode(episode)
        vm.episodeChanged.value = Any()
        val url = vm.episodes().firstOrNull { it.index == vm.currentIndex }?.m3u8Url
        if (!url.isNullOrEmpty()) {
            // postValue hands the URL to the playUrl observer. A missing or empty URL instead sets
            // errorMessage to "url", which shows the fail view.
            vm.playUrl.postValue(url)
        } else {
            vm.errorMessage.value = "url"
        }
        vm.isRestoring = false
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
