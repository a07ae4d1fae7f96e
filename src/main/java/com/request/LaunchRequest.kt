/*
 * Top-level shorthand for RequestLauncher.launch that returns the ApiRequest it started.
 */
package com.request

import com.api.ApiCall
import com.requests.RequestLauncher
import kotlinx.coroutines.CoroutineScope

fun <T> launchRequest(call: ApiCall<T>, scope: CoroutineScope, onSuccess: (Any?) -> Any?) = RequestLauncher.launch(call, scope, onSuccess)
