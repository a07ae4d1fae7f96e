package com.solrenix.film.app.start

import android.app.Application
import com.app.AppContext
import com.startup.StartupScope
import com.talrolio.ActionDispatcher

// The application: registers the start-up tasks (ActionDispatcher kind 16) and runs them in order.
open class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContext.application = this
        val scope = StartupScope()
        ActionDispatcher(this, 16).invoke(scope)
        scope.run()
    }
}
