package com.appinit

import com.dralafen.DohRegistry
import com.httpclient.DohClient
import com.json.JsonMapper
import com.lannodor.StartupValueFactory
import com.registry.Registry
import com.router.Router
import com.solrenix.film.app.start.App
import com.tencent.mmkv.MMKV
import com.video.util.AppUtils

// Start-up steps of the app, by kind: 3 mmkv; 0 coil, 1 video, 2 router, 4 env, 5 http, 6 device, 7 network.
class AppInitTask(val app: App, val kind: Int) : () -> Unit {
    override fun invoke() {
        val registry = Registry.INSTANCE
        when (kind) {
            3 -> MMKV.initialize(app)
            // The two HTTP clients (the one the REST client takes, and "api") and the JSON mapper.
            5 -> {
                registry.put(DohClient::class.java, DohClient::class.java.name, StartupValueFactory(2).invoke() as DohClient)
                registry.put(DohClient::class.java, "api", StartupValueFactory(18).invoke() as DohClient)
                registry.put(JsonMapper::class.java, JsonMapper::class.java.name, StartupValueFactory(19).invoke() as JsonMapper)
            }
            // Device identity and User-Agent, sent with every API call.
            6 -> {
                registry.put(String::class.java, "device", StartupValueFactory(10).invoke() as String)
                registry.put(String::class.java, "userAgent", StartupValueFactory(14).invoke() as String)
            }
            // The DNS-over-HTTPS choice saved in the settings.
            7 -> AppUtils.applyDohConfig(DohRegistry.INSTANCE.getSelectedId())
            2 -> Router.registerRoutes()
            else -> {}
        }
    }
}
