package com.player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.c.data.VodDownloadItem
import com.core.LiveEvent
import com.solrenix.film.video.data.VodEpisodeItem

/** State of the player screen: the video, its episodes, the chosen one and the watch session. */
class VodPlayerViewModel : ViewModel() {
    var vodId = ""
    var episodeId = ""
    var vodName = ""
    var episodeName = ""
    var sourceId = ""
    var sourceName = ""
    val vodInfo = MutableLiveData<Any>()
    val episodeItems = MutableLiveData<List<VodEpisodeItem>>()
    val episodeChanged = MutableLiveData<Any>()
    val loadSuccess = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    /** Where to seek, in ms. */
    val seekPosition = MutableLiveData<Int>()
    val reload = MutableLiveData<Any>()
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
}
