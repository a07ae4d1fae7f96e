/*
 * Checks start-up values made by StartupValueFactory against the test server and app supplied by
 * AppTest. The values are the REST client (21), the Moshi mapper (19), the Base64 device identity
 * (10), and the package name, version and user agent (12 to 14). It also checks the base URL rules
 * of the builder from ComponentHelper(28).
 */
package com.lannodor

import android.util.Base64
import com.c.data.Gender
import com.dralafen.NoticeApi
import com.evnotor.GraphicsUtils.Companion.getVersionCode
import com.squareup.moshi.Moshi
import com.rest.RestClient
import com.solrenix.film.app.start.AppTest
import com.talrolio.ComponentHelper
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test

class StartupValuesTest : AppTest() {
    @Test
    fun restClientNeedsABaseUrlEndingInSlashAndUsesTheConfiguredClient() {
        val builder = ComponentHelper(28)
        // Building before any base URL is set fails with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { builder.build() }
        // A base URL that does not end in a slash is rejected at once with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { builder.setBaseUrl("https://api.example/v1") }
        // The "api" REST client: the server's answer through the JSON converter, sent with the client's headers
        val rest = StartupValueFactory(21).invoke() as RestClient
        // execute runs the call synchronously, and the !! means the body must be present for the
        // test to continue.
        val answer = rest.create(NoticeApi::class.java).announcements().execute().body()!!
        assertEquals(listOf("Welcome", "Maintenance"), answer.data.map { it.title })
        // The user agent begins with "<package>/<versionName> " and then the system http.agent, as
        // value 14 checks below.
        assertTrue(server.calls.last().headers["user-agent"]!!.startsWith("${app.packageName}/1.0.0 "))
    }

    @Test
    fun jsonMapperFallsBackForUnknownGendersAndReadsNumericBooleans() {
        val mapper = StartupValueFactory(19).invoke() as Moshi
        // An enum name the mapper does not know ("female") reads as Gender.Unknown instead of
        // failing.
        assertEquals(Gender.Unknown, mapper.adapter(Gender::class.java).fromJson("\"female\""))
        // Booleans are read from the number 1 as true and from the quoted string "false" as false.
        assertEquals(listOf(true, false), listOf("1", "\"false\"").map { mapper.adapter(Boolean::class.javaPrimitiveType!!).fromJson(it) })
    }

    @Test
    fun deviceIdentityKeepsItsUuidAndTheUserAgentNamesTheApp() {
        // Value 10 is Base64 text (flag 0 is Base64.DEFAULT) that decodes to a JSON object
        // describing the device.
        fun device() = JSONObject(String(Base64.decode(StartupValueFactory(10).invoke() as String, 0)))
        val first = device()
        assertEquals(13, first.length())
        assertEquals(listOf("phone", "android", "35"), listOf("type", "osName", "osLevel").map { first.getString(it) })
        // Building the identity a second time gives the same uuid, so the uuid is kept between
        // calls.
        assertEquals(first.getString("uuid"), device().getString("uuid"))
        assertEquals(listOf(app.packageName, "1.0.0", "${app.packageName}/1.0.0 ${System.getProperty("http.agent")}", 1L),
            listOf(StartupValueFactory(12).invoke(), StartupValueFactory(13).invoke(), StartupValueFactory(14).invoke(), app.getVersionCode()))
    }
}
