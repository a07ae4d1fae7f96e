package com.http

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.api.ApiCall
import com.api.ApiRequest

// Starts the call in the owner's lifecycle scope, so it is cancelled with the owner.
fun <T> ApiCall<T>.enqueue(owner: LifecycleOwner, onSuccess: (T) -> Unit) = ApiRequest(this, onSuccess).start(owner.lifecycleScope)
