/*
 * Checks the header merge and ASCII case helpers on PlayerUtils2's companion. mergeHeaders
 * combines a cached response's headers with a revalidation response, and the result is compared in
 * order as one joined string. The case helpers fold only A–Z and a–z, and they return their input
 * as is when nothing changes.
 */
package com.gL3

import com.gL3.PlayerUtils2.Companion as U
import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeadersAndAsciiTest {
    @Test
    fun cachedHeadersAreCombinedWithTheRevalidationResponse() {
        val cached = headersOf("Warning", "199 a", "Warning", "299 b", "Content-Type", "c", "Connection", "close", "ETag", "1", "X", "old")
        val network = headersOf("Content-Type", "d", "X", "new", "Keep-Alive", "t", "Date", "e")
        // Trace: the 199 warning is dropped and 299 kept. Content-Type c and Connection close stay
        // from the cache. X takes the network's new value, Keep-Alive from the network is dropped,
        // and Date is added.
        assertEquals("Warning: 299 b|Content-Type: c|Connection: close|ETag: 1|X: new|Date: e|", U.mergeHeaders(cached, network).joinToString("") { "${it.first}: ${it.second}|" })
        // non-ASCII values are kept, as OkHttp's own merge keeps them
        val file = Headers.Builder().addUnsafeNonAscii("Content-Disposition", "attachment; filename=café.mp4").build()
        // With one side empty, the merge equals the other side in either order.
        assertEquals(listOf(file, file), listOf(U.mergeHeaders(file, headersOf()), U.mergeHeaders(headersOf(), file)))
    }

    @Test
    fun asciiCaseFoldsOnlyLatinLetters() {
        // '@' and '`' differ by the case bit but are not letters. É and é are not ASCII. Strings
        // of different lengths never match.
        assertEquals(listOf(true, false, false, false), listOf("Content-TYPE" to "content-type", "a@" to "a`", "É" to "é", "a" to "ab").map { U.equalsIgnoreCaseAscii(it.first, it.second) })
        // À, ÿ, '[' and '{' stay as they are; only the Latin letters change case.
        assertEquals(listOf("Àb-c[", "ABÿ{"), listOf(U.toLowerCaseAscii("ÀB-C["), U.toUpperCaseAscii("abÿ{")))
        val same = "no-caps"
        // With nothing to change, the same instance comes back, not a copy.
        assertSame(same, U.toLowerCaseAscii(same))
    }
}
