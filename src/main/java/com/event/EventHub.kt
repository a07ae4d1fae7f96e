package com.event

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow

// App-wide events: tab switch requests for the main pages and their sub-tabs.
object EventHub {
    val tabEvent = MutableLiveData<String>()
    val subTabEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)

    suspend fun dispatchSubTab(event: String) = subTabEvent.emit(event)
}
