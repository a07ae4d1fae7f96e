/*
 * Checks the app's uploads and start-up fetches. It verifies that announcements and the marketing
 * config end up in NoticeListHolder and MarketingStore, that CallbackDispatcher 23 to 28 post each
 * log type to its endpoint as a flat map of string values, and that dispatcher 15 and player
 * dispatcher 7 each raise a global failure counter.
 */
package com.lannodor

import com.ads.MarketingStore
import com.c.data.*
import com.dralafen.NoticeListHolder
import com.home.FixHome
import com.solrenix.film.app.start.AppTest
import com.stats.ErrorCounter
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

class UploadsTest : AppTest() {
    /**
     * Reads the holder's delegated property through its delegate with reflection metadata
     * (properties[0]) and returns the list inside the stored AnnouncementList.
     */
    private fun notices() = (NoticeListHolder.noticeListDelegate.getValue(NoticeListHolder.INSTANCE, NoticeListHolder.properties[0]) as AnnouncementList).list

    @Test
    fun announcementsAndMarketingFromTheServerAreStored() {
        // both are asked for at start-up
        waitFor("the announcements") { notices().isNotEmpty() }
        assertEquals(listOf("Welcome", "Maintenance"), notices().map { it.title })
        // Waits for both the request and the stored entry, because the store is only filled after
        // the response arrives.
        waitFor("the marketing config") { server.calls.any { it.path == "marketing" } && MarketingStore.entry("release_2024") != null }
        assertEquals("Cinema Club", MarketingStore.entry("release_2024")!!["title"])
    }

    @Test
    fun eachLogReachesItsEndpointAsAMapOfItsProperties() {
        CallbackDispatcher(23).invoke(VodLog("v1", 1, 2, 3, 4, 5, 6, "Cat", "e1", "Ep 1", "s1", "Line 1"))
        CallbackDispatcher(24).invoke(VodLoadLog("v2", "e2", "u2", 120))
        CallbackDispatcher(25).invoke(VideoLoadLog("x3", "u3", 80))
        CallbackDispatcher(26).invoke(CinemaLog("c4", 1, 2, 1))
        CallbackDispatcher(27).invoke(CinemaLoadLog("c5", "u5", 90))
        CallbackDispatcher(28).invoke("u6")
        // Finds the params of the first call to the given path whose values contain the id, or
        // null if there is none yet.
        fun sent(path: String, id: String) = server.calls.firstOrNull { it.path == path && id in it.params.values }?.params
        // Uploads run asynchronously, so the test waits until all six have reached the server.
        // CinemaLog shares the "vod/log" path with VodLog.
        waitFor("the uploads") { listOf("vod/log" to "v1", "vod/loadLog" to "v2", "video/loadLog" to "x3", "vod/log" to "c4", "cinema/loadLog" to "c5", "app" to "u6").all { sent(it.first, it.second) != null } }
        val vod = sent("vod/log", "v1")!!
        // VodLog's twelve properties arrive as twelve params, and numbers are sent as strings, so
        // playProgress is "6".
        assertEquals(listOf(12, "Cat", "6"), listOf(vod.size, vod["vodName"], vod["playProgress"]))
        assertEquals(mapOf("vodId" to "v2", "episodeId" to "e2", "url" to "u2", "loadTime" to "120"), sent("vod/loadLog", "v2"))
        assertEquals(mapOf("videoId" to "x3", "url" to "u3", "loadTime" to "80"), sent("video/loadLog", "x3"))
        // The same path carries CinemaLog's own four fields, with no vod fields mixed in.
        assertEquals(mapOf("cinemaId" to "c4", "startTime" to "1", "endTime" to "2", "duration" to "1"), sent("vod/log", "c4"))
        assertEquals(mapOf("cinemaId" to "c5", "url" to "u5", "loadTime" to "90"), sent("cinema/loadLog", "c5"))
        assertEquals(mapOf("id" to "u6"), sent("app", "u6"))
    }

    @Test
    fun failureCountersCount() {
        // The counters are global and may hold counts from earlier tests, so only the increase is
        // checked.
        val (home, fails) = FixHome.home to ErrorCounter.failureCount
        CallbackDispatcher(15).invoke(IOException())
        com.player.CallbackDispatcher(7).invoke(IOException())
        assertEquals(listOf(home + 1, fails + 1), listOf(FixHome.home, ErrorCounter.failureCount))
    }
}
