package com.lannodor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import com.download.DownloadUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

// Download lists of the shelf: unfinished tasks in state order and finished ones grouped per video. DownloadGroupBuilder
// rebuilds them from the tracker's records at once and on every download change while the model lives.
class DownloadTasksModel(app: Application) : AndroidViewModel(app) {
    @JvmField var downloadingCount = 0
    @JvmField val downloadingTasks = ListData()
    @JvmField val taskGroups = ListData()

    init {
        val tracker = DownloadUtils.getDownloadManager(app)
        viewModelScope.launch {
            callbackFlow {
                val send = { trySend(tracker.downloads.values.toList()) }
                val listener = object : DownloadManager.Listener {
                    override fun onDownloadChanged(m: DownloadManager, d: Download, e: Exception?) { send() }
                    override fun onDownloadRemoved(m: DownloadManager, d: Download) { send() }
                }
                send()
                tracker.downloadManager.addListener(listener)
                awaitClose { tracker.downloadManager.removeListener(listener) }
            }.collect(DownloadGroupBuilder(this@DownloadTasksModel, 0))
        }
    }

    class ListData : MutableLiveData<List<*>>() {
        fun update(list: List<*>) { value = list }
    }
}
