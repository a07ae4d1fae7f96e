package com.util

import android.content.Context
import android.widget.Toast
import com.pelreLix.AppHelpers.Companion.isInternetAvailable

object ContextUtils {
    fun showToast(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

    // The app's internet check: a validated network with internet access.
    fun isNetworkConnected(context: Context) = context.isInternetAvailable()
}
