package com.network

import com.c.data.Doh
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.dralafen.*
import com.httpclient.DohClient
import com.registry.Registry
import com.request.launchRequest
import com.resolver.SystemResolver
import com.solrenix.film.app.start.AppTest
import com.state.StateLayoutCallback
import com.video.util.AppUtils
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.net.ServerSocket
import java.net.UnknownHostException

class NetworkTest : AppTest() {
    private fun closedPort() = ServerSocket(0).use { it.localPort }

    @Test
    fun apiCallsGoThroughTheConfiguredClient() {
        // the announcements the app asks for at start-up
        waitFor("the announcements call") { server.calls.any { it.path == "notice" } }
        assertTrue(server.calls.first { it.path == "notice" }.headers["user-agent"]!!.startsWith("${app.packageName}/1.0.0 "))
        assertTrue("journal" in File(app.cacheDir, "api").list()!!)
        val dirs = listOf(DohClient::class.java.name, "api", "reader").map { Registry.INSTANCE.get(DohClient::class.java, it).cache.cache.directory }
        assertEquals(listOf(File(app.cacheDir, "okhttp"), File(app.cacheDir, "api"), File(app.filesDir, "reader")), dirs)
    }

    @Test
    fun dohChoiceChangesTheResolverAndItsLabel() {
        DohRegistry.entries.clear()
        DohRegistry.entries += listOf(Doh("a", "Local", server.url() + "dns-query"), Doh("b", "Plain", "tcp://8.8.8.8"))
        // the error view's "switch DOH" button, styled at start-up
        val switch = (StateLayoutCallback(StateLayout(app), 7).invoke() as SimpleStateView).vButtonLeft
        assertEquals("切换DOH", switch.text)
        switch.performClick()
        assertEquals("Local", AppUtils.getSelectedDnsName())
        assertThrows(UnknownHostException::class.java) { AppUtils.dnsResolver.lookup("example.com") }
        assertEquals("dns-query", server.calls.last().path) // asked the chosen DoH server
        switch.performClick()
        assertTrue(AppUtils.dnsResolver is SystemResolver && AppUtils.getSelectedDnsName() == "Plain")
        AppUtils.selectDoh("none")
        assertEquals(listOf(null, "系统"), listOf(AppUtils.dnsResolver, AppUtils.getSelectedDnsName()))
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
