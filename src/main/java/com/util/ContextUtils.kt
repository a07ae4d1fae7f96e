package com.util

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast

object ContextUtils {
    fun showToast(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context) =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
}
