/*
 * Checks two helpers against Robolectric's shadows: internet counts only once the active network
 * is validated, and an AppCompatActivity is found beneath context wrappers. It also checks that
 * file URIs come from the app's own FileProvider, which serves the file's bytes and refuses paths
 * outside its folders.
 */
package com.pelreLix

import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.*
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatActivity
import com.pelreLix.AppHelpers.Companion.getFileUriCompat
import com.pelreLix.AppHelpers.Companion.isInternetAvailable
import com.solrenix.film.app.start.AppTest
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

class HostChecksTest : AppTest() {
    @Test
    fun internetNeedsAValidatedNetworkAndTheActivityIsFoundThroughWrappers() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Each call replaces the active network's capabilities with a fresh Wi-Fi set that holds
        // only the given ones.
        fun network(vararg capabilities: Int) = shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { c ->
            shadowOf(c).addTransportType(TRANSPORT_WIFI); capabilities.forEach { shadowOf(c).addCapability(it) } })
        network(NET_CAPABILITY_INTERNET)
        // The internet capability alone is not enough; the next call adds validation.
        assertFalse(app.isInternetAvailable())
        network(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED)
        assertTrue(app.isInternetAvailable())
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The activity sits two base contexts down, so the lookup must unwrap repeatedly; the
        // application context wraps no activity and gives null.
        assertSame(act, AppHelpers.findAppCompatActivity(ContextThemeWrapper(ContextWrapper(act), 0)))
        assertNull(AppHelpers.findAppCompatActivity(app))
    }

    @Test
    fun fileUrisComeFromTheAppsFileProviderForItsFoldersOnly() {
        val file = File(app.filesDir, "apk/update.apk").apply { parentFile!!.mkdirs(); writeText("apk") }
        val uri = app.getFileUriCompat(file)
        // The authority is the package name plus ".fileprovider", and the files directory appears
        // under the path name "files".
        assertEquals("content://${app.packageName}.fileprovider/files/apk/update.apk", uri.toString())
        assertEquals("apk", app.contentResolver.openInputStream(uri)!!.reader().readText())
        // /proc/version lies outside the folders the provider shares, so the helper throws instead
        // of returning a URI.
        assertThrows(IllegalArgumentException::class.java) { app.getFileUriCompat(File("/proc/version")) }
    }
}
