package com.player

import com.solrenix.film.video.ui.detail.VodPlayerActivity
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/** Player state to the screen: the toolbar follows fullscreen, and a watch session starts when playback starts. */
class VodPlayStateListener(val activity: VodPlayerActivity) : BaseVideoView.OnStateChangeListener {
    override fun onPlayerStateChanged(playerState: Int) {
        activity.showToolbar(playerState == VideoView.PLAYER_NORMAL)
    }

    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_PREPARED) activity.viewModel.playStartTime = System.currentTimeMillis()
    }
}
