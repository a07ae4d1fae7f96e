package com.appinit

import com.common.buildDataSourceFactory
import com.dralafen.DohRegistry
import com.pelreLix.AppHelpers
import com.solrenix.film.video.widget.player.XuExoPlayerFactory
import com.toast.BlackToastStyle
import com.toaster.ActivityStack
import com.toaster.ToastRequest
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager
import android.util.LruCache
import com.dralafen.DomainPinger
import okhttp3.OkHttpClient
import com.image.loader.TypedWrapper
import coil.ImageLoader
import com.network.CoilEventListener
import com.network.LoggingEventListener
import com.network.OkHttpClientFactory
import com.network.ServiceFactory
import com.rest.RestClient
import okhttp3.internal.cache.DiskLruCache
import com.squareup.moshi.Moshi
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
            // The JSON mapper; the two HTTP clients (sharing one failure log) and the reader client; the REST client of
            // the API calls, on the "api" client.
            5 -> {
                registry.put(Moshi::class.java, Moshi::class.java.name, StartupValueFactory(19).invoke() as Moshi)
                val log = LoggingEventListener(0)
                registry.put(OkHttpClient::class.java, OkHttpClient::class.java.name, OkHttpClientFactory(log, app, 0).invoke() as OkHttpClient)
                registry.put(OkHttpClient::class.java, "api", OkHttpClientFactory(log, app, 1).invoke() as OkHttpClient)
                registry.put(OkHttpClient::class.java, "reader", ServiceFactory(app, 2).invoke() as OkHttpClient)
                registry.put(RestClient::class.java, RestClient::class.java.name, StartupValueFactory(21).invoke() as RestClient)
            }
            // Coil's memory and disk caches and its event listener (failed loads are logged), and the image loader on them.
            0 -> {
                registry.put(LruCache::class.java, "coil", ServiceFactory(app, 0).invoke() as LruCache<*, *>)
                registry.put(DiskLruCache::class.java, "coil", ServiceFactory(app, 1).invoke() as DiskLruCache)
                registry.put(coil.EventListener.Factory::class.java, "coil", TypedWrapper(CoilEventListener(), 0))
                val loader = ImageLoader(registry.get(LruCache::class.java, "coil"), registry.get(DiskLruCache::class.java, "coil"),
                    registry.get(coil.EventListener.Factory::class.java, "coil"))
                registry.put(ImageLoader::class.java, "coil", loader)
            }
            // Device identity and User-Agent, sent with every API call.
            6 -> {
                registry.put(String::class.java, "device", StartupValueFactory(10).invoke() as String)
                registry.put(String::class.java, "userAgent", StartupValueFactory(14).invoke() as String)
            }
            // The DNS-over-HTTPS choice saved in the settings.
            // The domain pinger uses the plain client.
            7 -> {
                AppUtils.applyDohConfig(DohRegistry.INSTANCE.getSelectedId())
                DomainPinger.okHttpClient = registry.get(OkHttpClient::class.java, OkHttpClient::class.java.name)
            }
            2 -> Router.registerRoutes()
            // The toaster: its context, strategy and style, and the top activity it shows toasts in.
            4 -> {
                AppHelpers.appContext = app
                AppHelpers.defaultConfig = ToastRequest(app)
                AppHelpers.defaultStyle = BlackToastStyle()
                app.registerActivityLifecycleCallbacks(ActivityStack.getInstance())
            }
            // The video views' default player: ExoPlayer reading through the app's data source.
            1 -> VideoViewManager.setConfig(VideoViewConfig.newBuilder().setPlayerFactory(XuExoPlayerFactory(buildDataSourceFactory(app))).build())
            else -> {}
        }
    }
}
