package com.loading

import android.app.Activity
import android.app.ProgressDialog
import com.api.ApiRequest

// Shows a loading dialog with the text until the request completes.
@Suppress("DEPRECATION")
fun <R : ApiRequest<*>> R.withLoading(activity: Activity, text: String): R {
    val dialog = ProgressDialog.show(activity, null, text)
    onComplete.add { dialog.dismiss() }
    return this
}
