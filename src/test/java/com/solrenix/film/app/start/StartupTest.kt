/*
 * Checks three things. The app's start-up has registered its HTTP clients. Start-up tasks run in
 * dependency order and cycles are refused. Launching the splash screen ends on the discover screen
 * with its first texts.
 */
package com.solrenix.film.app.start

import okhttp3.OkHttpClient
import com.registry.Registry
import com.solrenix.film.main.ui.DiscoverActivity
import com.solrenix.film.main.ui.SplashActivity
import com.startup.StartupScope
import com.talrolio.ActionDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class StartupTest : AppTest() {
    @Test
    fun initTasksRunAfterTheirDependenciesAndCyclesAreRefused() {
        // The App ran its start-up: the settings store and HTTP clients exist.
        assertNotNull(Registry.INSTANCE.get(OkHttpClient::class.java, "api"))
        val scope = StartupScope()
        // The dispatcher fills the scope with the app's tasks; run returns their names in the
        // order they ran, 12 in all.
        ActionDispatcher(app, 16).invoke(scope)
        val order = scope.run()
        assertEquals(12, order.size)
        // "ad" must come after each of the three tasks it waits on.
        assertTrue(listOf("http", "device", "user").all { order.indexOf(it) < order.indexOf("ad") })

        val cycle = StartupScope()
        // Two tasks that wait on each other can never start, so run throws.
        StartupScope.task(cycle, "a", listOf("b"), {}, 0)
        StartupScope.task(cycle, "b", listOf("a"), {}, 0)
        assertThrows(IllegalArgumentException::class.java) { cycle.run() }
    }

    @Test
    fun launcherOpensDiscover() {
        // The splash screen starts the discover screen, which followStartedActivity then builds.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val discover = followStartedActivity<DiscoverActivity>()
        // Only the first four texts are compared.
        assertEquals(listOf("Release", "Netflix New", "Topic", "Rank"), texts(discover.window.decorView).take(4))
    }
}
