/*
 * Object that applies the withLoading extension to a request with an activity and text.
 */
package com.request

import android.app.Activity
import com.api.ApiRequest
import com.loading.withLoading

object LoadingHelper {
    fun showLoading(request: ApiRequest<*>, activity: Activity, text: String) = request.withLoading(activity, text)
}
