package com.requests

import com.api.ApiCall
import com.api.ApiRequest
import kotlinx.coroutines.CoroutineScope

object RequestLauncher {
    /** Starts the call in scope; the answer goes to onSuccess. Set onError / onComplete on the result. */
    @JvmStatic
    fun <T> launch(call: ApiCall<T>, scope: CoroutineScope, onSuccess: (Any?) -> Any?): ApiRequest<T> =
        ApiRequest(call) { onSuccess(it) }.start(scope)
}
