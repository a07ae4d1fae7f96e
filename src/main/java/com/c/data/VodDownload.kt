package com.c.data

import androidx.media3.exoplayer.offline.Download
import com.json.JsonAdapters

// One downloaded (or downloading) episode; its JSON is the id of its Media3 download request.
data class VodDownloadItem(
    val id: String = "",
    val title: String = "",
    val channelId: String = "",
    val channelName: String = "",
    val coverUrl: String = "",
    val episodeId: String = "",
    val episodeTitle: String = "",
    val url: String = "",
    val downloadSize: Long = 0L,
    val state: Int = 0,
)

// The episode a download record stands for, with the record's state and downloaded bytes; null when its id is not an episode's JSON.
fun Download.toVodDownloadTask(): VodDownloadItem? {
    val item = try {
        JsonAdapters.DEFAULT.adapter(VodDownloadItem::class.java).fromJson(request.id) as VodDownloadItem?
    } catch (e: Exception) {
        null
    } ?: return null
    return item.copy(downloadSize = bytesDownloaded, state = state)
}

// The player's download button: downloads the chosen episode of the open video (the item rides as the media's tag; an
// episode without a URL gives a media item without one).
fun startEpisodeDownload(context: android.content.Context, vm: com.player.VodPlayerViewModel) {
    val episode = vm.episodes().firstOrNull { it.id == vm.episodeId } ?: return
    val item = VodDownloadItem(vm.vodId, vm.vodName, vm.sourceId, vm.sourceName, vm.vodInfo.value?.pic.orEmpty(), episode.id, episode.name, episode.m3u8Url)
    val media = androidx.media3.common.MediaItem.Builder().setUri(item.url.ifEmpty { null }).setTag(item).build()
    com.gL3.PlayerUtils2.startDownload(vm.downloadItems.size, context, item, media)
}
