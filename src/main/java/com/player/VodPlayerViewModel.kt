package com.player

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.api.ApiClient
import com.api.ApiRequest
import com.c.data.VodDownloadItem
import com.common.EpisodeStore
import com.core.LiveEvent
import com.gL3.PlayerUtils2
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodEpisodeItem
import com.vod.VodApi

/**
 * State of the player screen: the video, its episodes, the chosen one and the watch session. Each reload value (the
 * first one is there from the start) loads the video info, then its episodes, and hands the chosen episode's URL on.
 */
class VodPlayerViewModel(app: Application) : AndroidViewModel(app) {
    var vodId = ""
    var episodeId = ""
    var vodName = ""
    var episodeName = ""
    var sourceId = ""
    var sourceName = ""
    val reload = MutableLiveData<Any>(Any())
    val vodInfo: LiveData<VodCommon> = Transformations.switchMap(reload) { load() }
    val episodeItems = MutableLiveData<List<VodEpisodeItem>>()
    val episodeChanged = MutableLiveData<Any>()
    val loadSuccess = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    /** Where to seek, in ms. */
    val seekPosition = MutableLiveData<Int>()
    val playUrl = MutableLiveData<String>()
    val playEvent = LiveEvent<Any>()
    /** Start of the current watch session (ms) and the position it started at (s). */
    var playStartTime = 0L
    var startPosition = 0
    var downloadItems: List<VodDownloadItem> = emptyList()
    /** Index of the chosen episode, counting from 1 like VodEpisodeItem.index. */
    var currentIndex = 0
    var isRestoring = false

    fun episodes(): List<VodEpisodeItem> = episodeItems.value.orEmpty()

    fun selectEpisode(episode: VodEpisodeItem) {
        currentIndex = episode.index
        episodeId = episode.id
        episodeName = episode.name
    }

    private fun load(): LiveData<VodCommon> {
        val info = MutableLiveData<VodCommon>()
        val api = ApiClient.create(VodApi::class.java)
        val fail = { _: Throwable -> loadSuccess.value = false }
        ApiRequest(api.info(vodId)) { result ->
            if (!result.isSuccess) fail(IllegalStateException(result.msg))
            else ApiRequest(api.episodes(vodId)) {
                vodName = result.data.name
                info.value = result.data
                if (it.isSuccess) showEpisodes(it.data) else fail(IllegalStateException(it.msg))
            }.apply { onError = fail }.start(viewModelScope)
        }.apply { onError = fail }.start(viewModelScope)
        return info
    }

    // The asked-for episode (else the first) is chosen; a downloaded one resumes where its local progress stopped.
    private fun showEpisodes(list: List<VodEpisodeItem>) {
        loadSuccess.value = true
        downloadItems = PlayerUtils2.getDownloadedItems(getApplication(), vodId)
        episodeItems.value = list
        val episode = list.firstOrNull { it.id == episodeId } ?: list.firstOrNull() ?: return
        selectEpisode(episode)
        episodeChanged.value = Any()
        if (episode.m3u8Url.isEmpty()) errorMessage.value = "url" else playUrl.value = episode.m3u8Url
        isRestoring = downloadItems.any { it.episodeId == episodeId }
        EpisodeStore.localEpisodeList.list.firstOrNull { isRestoring && it.episodeId == episodeId }?.let {
            startPosition = it.time
            seekPosition.value = it.time * 1000
        }
    }
}
