package com.history

import androidx.lifecycle.MutableLiveData
import com.api.ApiCall
import com.api.ApiClient
import com.api.ApiRequest
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.lannodor.CallbackDispatcher
import kotlinx.coroutines.CoroutineScope
import retrofit2.http.GET
import retrofit2.http.Query

// One watched video: its last watched episode and position (s).
data class VodHistory(val vodId: String = "", val vodName: String = "", val episodeId: String = "", val episodeName: String = "", val position: Int = 0)

interface HistoryApi {
    @GET("vod/history")
    fun list(): ApiCall<XuSimpleResult<List<VodHistory>>>

    @GET("vod/historyDelete")
    fun delete(@Query("ids") ids: String): ApiCall<XuSimpleNullResult<Any>>
}

// The watch history store: the server's record of the videos the player logged as watched (its vod/log uploads).
class HistoryModel(private val scope: CoroutineScope) {
    val items = MutableLiveData<List<VodHistory>>()

    // A failed load is counted and logged (CallbackDispatcher 15); the list keeps what it showed.
    fun load(done: () -> Any?) = ApiRequest(ApiClient.create(HistoryApi::class.java).list()) { items.value = it.data }
        .apply { onError = CallbackDispatcher(15); onComplete += done }.start(scope)

    // Deletes the entries of these videos, then loads the list again.
    fun delete(ids: Set<String>) {
        if (ids.isNotEmpty()) ApiRequest(ApiClient.create(HistoryApi::class.java).delete(ids.joinToString(","))) { load {} }.start(scope)
    }
}
