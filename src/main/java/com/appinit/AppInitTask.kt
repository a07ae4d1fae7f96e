package com.appinit

import com.solrenix.film.app.start.App
import com.tencent.mmkv.MMKV

// Start-up steps of the app, by kind: 3 mmkv; 0 coil, 1 video, 2 router, 4 env, 5 http, 6 device, 7 network.
class AppInitTask(val app: App, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> MMKV.initialize(app)
            else -> {}
        }
    }
}
