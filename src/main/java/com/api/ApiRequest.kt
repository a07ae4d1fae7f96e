package com.api

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.awaitResponse

// A started API call: the answer goes to onSuccess, a failure (also an HTTP error) to onError, then every
// onComplete runs. onFail and completeListeners are the same members under the names some screens use.
class ApiRequest<T>(val call: ApiCall<T>, val onSuccess: (T) -> Unit) {
    // By default a failure goes to the app's error handler (logged and shown).
    var onError: ((Throwable) -> Any?)? = com.network.HttpErrorHandler.INSTANCE
    var onFail by ::onError
    val onComplete = mutableListOf<() -> Any?>()
    val completeListeners get() = onComplete
    var job: Job? = null

    // Runs on the main thread, after the caller has set its listeners.
    @Suppress("UNCHECKED_CAST")
    fun start(scope: CoroutineScope): ApiRequest<T> {
        job = scope.launch(Dispatchers.Main) {
            try {
                runCatching { call.awaitResponse().also { if (!it.isSuccessful) throw HttpException(it) }.body() as T }
                    .onSuccess(onSuccess)
                    .onFailure { if (it is CancellationException) throw it else onError?.invoke(it) }
            } finally {
                onComplete.forEach { it() }
            }
        }
        return this
    }
}
