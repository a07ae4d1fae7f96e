package com.network

import com.appinit.AppInitTask
import com.c.ui.state.StateLayout
import com.dralafen.*
import okhttp3.OkHttpClient
import com.registry.Registry
import com.request.launchRequest
import com.solrenix.film.app.start.AppTest
import com.tencent.mmkv.MMKV
import com.video.util.AppUtils
import kotlinx.coroutines.GlobalScope
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.net.ServerSocket

class NetworkTest : AppTest() {
    private fun closedPort() = ServerSocket(0).use { it.localPort }

    @Test
    fun apiCallsGoThroughTheConfiguredClient() {
        // the announcements the app asks for at start-up
        waitFor("the announcements call") { server.calls.any { it.path == "notice" } }
        assertTrue(server.calls.first { it.path == "notice" }.headers["user-agent"]!!.startsWith("${app.packageName}/1.0.0 "))
        assertTrue("journal" in File(app.cacheDir, "api").list()!!)
        val dirs = listOf(OkHttpClient::class.java.name, "api", "reader").map { Registry.INSTANCE.get(OkHttpClient::class.java, it).cache!!.directory }
        assertEquals(listOf(File(app.cacheDir, "okhttp"), File(app.cacheDir, "api"), File(app.filesDir, "reader")), dirs)
    }

    @Test
    fun theDohChosenOnTheErrorViewResolvesTheApiHostAlsoAfterARestart() {
        MmkvSettings.INSTANCE.lastTxtDomain = "http://localhost:${server.url().toHttpUrl().port}/" // the API host by name
        // the host names an API call had looked up through the server's DoH endpoint, before it reached the server
        fun lookups(): Set<String?> {
            server.calls.clear()
            var answered = false // only then is the call's connection back in the pool, where a switch drops it
            launchRequest(com.api.ApiClient.create(NoticeApi::class.java).announcements(), GlobalScope) { answered = true }
            waitFor("the answer") { answered }
            return server.calls.takeWhile { it.path != "notice" }.filter { it.path == "dns-query" }.map { it.params["name"] }.toSet()
        }
        assertEquals(listOf("系统", emptySet<String>()), listOf(AppUtils.getSelectedDnsName(), lookups()))
        StateLayout(app).errorState().vButtonLeft.performClick() // "切换DOH", styled at start-up
        assertEquals("API", AppUtils.getSelectedDnsName())
        assertEquals(setOf("localhost"), lookups())
        // a new process: the start-up steps make the clients, then apply the saved choice
        AppUtils.dnsResolver = null
        MMKV.initialize(app)
        AppInitTask(app, 5).invoke()
        AppInitTask(app, 7).invoke()
        assertEquals(setOf("localhost"), lookups())
    }

    @Test
    fun pingGivesTheTimeOrAFailureCode() {
        assertTrue(DomainPinger.pingDomain(server.url()).ms >= 0)
        assertEquals("heartbeat.check", server.calls.last().path)
        server.failing += "heartbeat.check"
        assertEquals(-200, DomainPinger.pingDomain(server.url()).ms)
        assertEquals(-1000, DomainPinger.pingDomain("http://127.0.0.1:${closedPort()}").ms)
    }

    @Test
    fun aFailedCallIsLoggedAndHandedToTheErrorHandler() {
        val host = "http://127.0.0.1:${closedPort()}/"
        MmkvSettings.INSTANCE.lastTxtDomain = host
        launchRequest(com.api.ApiClient.create(NoticeApi::class.java).announcements(), GlobalScope) { fail() }
        // logged under the call's URL (the REST client's base URL; the interceptor points it at the host)
        fun log() = ShadowLog.getLogs().filter { it.tag.endsWith("/notice") }.map { it.msg.substringBefore("][") }
        waitFor("the error handler and the call's log") { ShadowLog.getLogsForTag("HttpError").isNotEmpty() && "[callFailed" in log() }
        assertTrue(log().contains("[connectFailed"))
        assertTrue(ShadowLog.getLogsForTag("HttpError").last().msg.contains("ConnectException"))
    }
}
