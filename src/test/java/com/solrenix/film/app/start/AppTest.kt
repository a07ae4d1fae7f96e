package com.solrenix.film.app.start

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.*
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dralafen.MmkvSettings
import com.server.ApiServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities

// Base of the tests that run the app: the App has started (Robolectric creates it), the stand-in API server runs
// on loopback and the app's API host setting points at it.
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: App get() = RuntimeEnvironment.getApplication() as App
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun pointAppAtServer() {
        server.calls.clear()
        server.failing.clear()
        MmkvSettings.INSTANCE.setLastTxtDomain(server.url())
        // A device has external storage (the account backup and downloads use it).
        ShadowEnvironment.addExternalDir("sdcard")
        network(validated = true)
    }

    // The device's Wi-Fi network, with internet access that the system has validated or not.
    fun network(validated: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { c ->
            shadowOf(c).addTransportType(TRANSPORT_WIFI); shadowOf(c).addCapability(NET_CAPABILITY_INTERNET)
            if (validated) shadowOf(c).addCapability(NET_CAPABILITY_VALIDATED) })
    }

    // Runs the main looper until the condition holds (network answers arrive from other threads).
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    // Starts the activity of the intent that was started last, as the system would.
    fun <T : Activity> followStartedActivity(): T {
        val intent: Intent = checkNotNull(shadowOf(app).nextStartedActivity) { "no activity was started" }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
    }

    // Screens a test opened are closed after it, so they do not react in later tests.
    @After
    fun closeScreens() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
    }

    companion object {
        val server by lazy { ApiServer() }

        // The texts of the visible text views under a view, in tree order.
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
