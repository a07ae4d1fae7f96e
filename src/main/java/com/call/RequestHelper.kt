/*
 * Hands an API call, its lifecycle owner and success handler to enqueue.
 */
package com.call

import androidx.lifecycle.LifecycleOwner
import com.api.ApiCall
import com.http.enqueue

object RequestHelper {
    fun <T> request(call: ApiCall<T>, owner: LifecycleOwner, onSuccess: (T) -> Unit) = call.enqueue(owner, onSuccess)
}
