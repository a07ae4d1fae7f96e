/*
 * Checks how ComponentHelper turns a list of permissions into a request and reports back through
 * PermissionCallback. Each callback appends a string to results, so the order of outcomes can be
 * compared as one list. A permission that is already granted is answered at once. A denied one
 * goes through a PermissionFragment and the system dialog. SYSTEM_ALERT_WINDOW goes to the overlay
 * settings page. A debuggable app rejects a request that has no permissions.
 */
package com.talrolio

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.SYSTEM_ALERT_WINDOW
import android.content.pm.ApplicationInfo
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.permission.PermissionCallback
import com.permission.PermissionFragment
import com.solrenix.film.app.start.AppTest
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PermissionRequestTest : AppTest() {
    @Test
    fun grantedAtOnceDeniedThroughItsFragmentSpecialThroughSettingsEmptyRefused() {
        // A bare AppCompatActivity is enough: the helper needs only an activity to host its
        // fragment and to start the dialog or settings page.
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<String>()
        val callback = object : PermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) { results += "granted $permissions" }
            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) { results += "denied $permissions" }
        }
        // as VodPlayerActivity asks (a release build: no checks)
        ComponentHelper.debuggable = false
        // A fresh ComponentHelper is built for each request, so no pending permissions carry over
        // from one ask to the next.
        fun ask(vararg names: String) = ComponentHelper(act).apply { addMissingPermissions(names.toList()) }.requestPermissions(callback)
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        ask(POST_NOTIFICATIONS)
        // The granted result is checked with no waiting, so an already granted permission reaches
        // onGranted within the same call.
        assertEquals(listOf("granted [$POST_NOTIFICATIONS]"), results)
        shadowOf(app).denyPermissions(POST_NOTIFICATIONS)
        ask(POST_NOTIFICATIONS)
        // The fragment sits in the platform fragmentManager, not in supportFragmentManager, and is
        // looked up only after the main looper has run.
        waitFor("the request fragment") { act.fragmentManager.fragments.any { it is PermissionFragment } }
        val fragment = act.fragmentManager.fragments.filterIsInstance<PermissionFragment>().single()
        val code = fragment.arguments.getInt("request_code")
        // While the request is pending, its code is held in PermissionFragment.REQUEST_CODES.
        assertTrue(code in PermissionFragment.REQUEST_CODES)
        val asked = shadowOf(app).nextStartedActivity // the system's permission dialog
        assertEquals(listOf(POST_NOTIFICATIONS), asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.toList())
        // -1 is PackageManager.PERMISSION_DENIED; delivering it reports the denial and frees the
        // code, which the next assertion checks.
        fragment.onRequestPermissionsResult(code, arrayOf(POST_NOTIFICATIONS), intArrayOf(-1))
        assertEquals("denied [$POST_NOTIFICATIONS]", results.last())
        assertFalse(code in PermissionFragment.REQUEST_CODES)
        ask(SYSTEM_ALERT_WINDOW)
        waitFor("the settings page") { shadowOf(app).peekNextStartedActivity() != null }
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(listOf(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, "package:${app.packageName}"), listOf(settings.action, settings.dataString))
        // a debuggable app refuses an empty request
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        ComponentHelper.debuggable = null
        // No addMissingPermissions call is made, so the request is empty; once the debuggable
        // override is cleared and the app flag is set, this must throw.
        assertThrows(IllegalArgumentException::class.java) { ComponentHelper(act).requestPermissions(callback) }
    }
}
