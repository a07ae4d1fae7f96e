package com.c.ui.arch

import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.c.data.LineItem

// Base screen: sets its layout, then the screen's set-up hook and its first load (onRetry).
abstract class XuArchActivity(layoutId: Int) : AppCompatActivity(layoutId) {
    var onLineSelected: ((LineItem) -> Unit)? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = runOnUiThread { onNetworkStateChanged(true) }
        override fun onLost(network: Network) = runOnUiThread { onNetworkStateChanged(false) }
    }

    open fun initView() {}

    open fun onRetry(error: Boolean) {}

    open fun onNetworkStateChanged(isNetworkConnected: Boolean) {}

    // Hooks for a screen's own empty and error states.
    open fun showEmpty() {}

    open fun showError() {}

    // Light status bar: dark status icons over the screen's light top.
    @Suppress("DEPRECATION")
    fun initWindow() {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(networkCallback)
        initView()
        onRetry(false)
    }

    override fun onDestroy() {
        getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }
}
