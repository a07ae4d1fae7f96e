/*
 * Adapts Media3 ExoPlayer to DKPlayer. The view installs a factory that builds XuExoPlayer around
 * a caller-supplied data source, and XuExoPlayer turns ExoPlayer's state callbacks into DKPlayer's
 * prepared, buffering, completion and error events. A play runs setDataSource, which stores a
 * MediaItem, then prepareAsync, which starts once ready. The preparing flag tells the first ready
 * state apart from later ones. setMaxVideoHeight only acts while the current player is an
 * XuExoPlayer.
 */
package com.solrenix.film.video.widget.player

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.image.loader.TypedWrapper
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.PlayerFactory
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

/** DKPlayer's VideoView playing through Media3 ExoPlayer, reading media through the given data source; its render view scales by the video's shape (TypedWrapper). */
class XuExoVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VideoView(context, attrs) {
    init {
        setRenderViewFactory(object : RenderViewFactory() {
            // Every render view DKPlayer asks for is a texture view passed through the wrapper.
            override fun createRenderView(context: Context) = TypedWrapper(TextureRenderView(context), 30)
        })
    }

    /** The next media to play: the current one is released. */
    fun setPlayUrl(url: String) {
        // Releasing first drops the old player, so the new URL plays on a fresh player rather than
        // after the old media.
        release()
        setUrl(url)
    }

    /** Before the media is ready the position is kept and taken once it is. */
    override fun seekTo(pos: Long) = if (isInPlaybackState) super.seekTo(pos) else skipPositionWhenPlay(pos.toInt())

    /**
     * Only players created after this call read through the factory.
     */
    fun setDataSourceFactory(factory: DataSource.Factory) = setPlayerFactory(XuExoPlayerFactory(factory))

    /** Caps the playing video's quality at the height (pixels): its player picks no larger track. */
    fun setMaxVideoHeight(height: Int) = (mMediaPlayer as? XuExoPlayer)?.run { player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().setMaxVideoSize(Int.MAX_VALUE, height).build() }
}

/**
 * Each player it creates shares the same data source factory.
 */
class XuExoPlayerFactory(private val factory: DataSource.Factory) : PlayerFactory<XuExoPlayer>() {
    override fun createPlayer(context: Context) = XuExoPlayer(context, factory)
}

/** DKPlayer's player interface over an ExoPlayer. */
class XuExoPlayer(private val context: Context, private val dataSourceFactory: DataSource.Factory) : AbstractPlayer(), Player.Listener {
    lateinit var player: ExoPlayer
    private var mediaItem: MediaItem? = null
    /**
     * True from prepareAsync until the first ready state, so that ready is reported as prepared
     * and later ones as buffering end; reset clears it.
     */
    private var preparing = false

    override fun initPlayer() {
        // Media sources come from the given data source factory, so each URL is loaded through it.
        player = ExoPlayer.Builder(context).setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory)).build()
        player.addListener(this)
    }

    /**
     * Headers aren't used here; only the data source factory shapes the requests.
     */
    override fun setDataSource(path: String, headers: Map<String, String>?) { mediaItem = MediaItem.fromUri(path) }
    override fun setDataSource(fd: AssetFileDescriptor) = throw UnsupportedOperationException("asset files are not played")
    override fun start() { player.playWhenReady = true }
    override fun pause() { player.playWhenReady = false }
    override fun stop() = player.stop()
    override fun prepareAsync() {
        preparing = true
        // As DKPlayer's players do, playback starts by itself once prepared.
        player.playWhenReady = true
        // Throws if no setDataSource(path) call came first, since mediaItem is still null.
        player.setMediaItem(mediaItem!!)
        player.prepare()
    }
    override fun reset() {
        player.stop()
        player.clearMediaItems()
        // Detaches the surface so the player no longer draws into it after reset.
        player.setVideoSurface(null)
        preparing = false
    }
    /**
     * Counts as playing only when set to play and ready; buffering while set to play reports
     * false.
     */
    override fun isPlaying() = player.playWhenReady && player.playbackState == Player.STATE_READY
    override fun seekTo(time: Long) = player.seekTo(time)
    override fun release() {
        player.removeListener(this)
        player.release()
    }
    override fun getCurrentPosition() = player.currentPosition
    override fun getDuration() = player.duration
    override fun getBufferedPercentage() = player.bufferedPercentage
    override fun setSurface(surface: Surface?) = player.setVideoSurface(surface)
    override fun setDisplay(holder: SurfaceHolder?) = player.setVideoSurfaceHolder(holder)
    /**
     * ExoPlayer has a single volume, so the two channels are averaged: 1.0 and 0.0 give 0.5.
     */
    override fun setVolume(leftVolume: Float, rightVolume: Float) { player.volume = (leftVolume + rightVolume) / 2 }
    override fun setLooping(isLooping: Boolean) { player.repeatMode = if (isLooping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF }
    override fun setOptions() {}
    override fun setSpeed(speed: Float) = player.setPlaybackSpeed(speed)
    override fun getSpeed() = player.playbackParameters.speed
    override fun getTcpSpeed() = 0L

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            // Example: prepare, then buffering (silent while preparing), then ready gives
            // onPrepared and rendering start. A later buffering then ready gives buffering start,
            // then buffering end.
            Player.STATE_READY -> if (preparing) {
                preparing = false
                mPlayerEventListener.onPrepared()
                mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0)
            } else mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_END, 0)
            // Buffering during preparation isn't reported, so the first load shows only as
            // preparing.
            Player.STATE_BUFFERING -> if (!preparing) mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_START, 0)
            Player.STATE_ENDED -> mPlayerEventListener.onCompletion()
        }
    }

    /**
     * Every playback error is passed on as a bare error; the exception itself isn't forwarded.
     */
    override fun onPlayerError(error: PlaybackException) = mPlayerEventListener.onError()
    override fun onVideoSizeChanged(videoSize: VideoSize) = mPlayerEventListener.onVideoSizeChanged(videoSize.width, videoSize.height)
}
