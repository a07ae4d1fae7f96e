/*
 * Tests the account flow against the test server. A saved user key lets start-up step 20 sign in,
 * update UserSession's live data, write a JSON backup to Downloads through MediaStore, report the
 * id to "app" and fetch the game account. The login form asks for all-files access, writes the
 * backup only once access is granted, and on permanent denial shows a dialog that opens the
 * settings page.
 */
package com.login

import android.Manifest
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.DialogInterface
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import com.c.data.Me
import com.core.ConfigStore
import com.core.UserSession
import com.game.GameAccountManager
import com.image.loader.TypedWrapper
import com.mediastore.MediaStoreProvider
import com.permission.SpecialPermissionFragment
import com.solrenix.film.app.start.AppTest
import com.solrenix.film.sb.data.GameMe
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.AccountActivity
import com.tasks.ComponentInit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class AccountTest : AppTest() {
    /**
     * Sets the manage_external_storage app-op for this app, which is how the all-files access
     * switch is mimicked.
     */
    private fun storageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, mode)

    /**
     * Looks up ncat_user_config.txt in the Downloads collection and returns its text, or null when
     * there is no such row. The first column of the row is used as its id.
     */
    private fun backup(): String? {
        val resolver = app.contentResolver
        val downloads = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)
        resolver.query(downloads, null, "_display_name=?", arrayOf("ncat_user_config.txt"), null)!!.use {
            if (!it.moveToNext()) return null
            return resolver.openInputStream(android.content.ContentUris.withAppendedId(downloads, it.getLong(0)))!!
                .use { s -> s.readBytes().decodeToString() }
        }
    }

    @Test
    fun keptKeySignsInSelectsBacksUpSyncsAndFetchesGameAccount() {
        // Registers the provider under the MediaStore authority, so the app's writes and this
        // test's queries both reach it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        storageAccess(AppOpsManager.MODE_ALLOWED)
        UserSession.updateMe(Me()) // signed out, whatever an earlier test left
        val ins = mutableListOf<Any>()
        val outs = mutableListOf<Any>()
        UserSession.signedInEvents.observeForever { ins += it }
        UserSession.signedOutEvents.observeForever { outs += it }
        // Each live data's latest value is kept in a one-element box.
        val seen = listOf(UserSession.id, UserSession.isVip, UserSession.vipType, UserSession.isBindPhone)
            .map { d -> arrayOfNulls<Any>(1).also { box -> d.observeForever { box[0] = it } } }
        // Registering observers can deliver values at once, so the lists are cleared after
        // registration and only events from the sign-in below count.
        GameAccountManager.gameMe.value = null
        ins.clear()
        outs.clear()

        ConfigStore.userKey = "key-amy"
        ComponentInit(20).invoke() // the start-up step "user"
        waitFor("the game account") { GameAccountManager.gameMe.value != null }
        // The sign-in produces exactly one signed-in event and no signed-out event.
        assertEquals(listOf(1, 0), listOf(ins.size, outs.size))
        assertEquals(listOf("u1", true, 2, true), seen.map { it[0] })
        // The backup holds the server's user id and the kept key.
        assertEquals("""{"id":"u1","userKey":"key-amy"}""", backup())
        assertEquals("u1", server.calls.last { it.path == "app" }.params["id"])
        assertEquals(GameMe("g-amy", "Amy", 120), GameAccountManager.gameMe.value)
        // Replacing the user with an empty Me signs out and adds exactly one signed-out event.
        UserSession.updateMe(Me())
        assertEquals(listOf(1, 1), listOf(ins.size, outs.size))
    }

    @Test
    fun loginFormAsksForStorageAndHandlesTheResults() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // Access is denied at first, so opening the form leads to the settings request.
        storageAccess(AppOpsManager.MODE_ERRORED)
        val screen = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val form = screen.supportFragmentManager.findFragmentById(R.id.container) as MailLoginFragment
        val asked = arrayListOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // The form asks through the app's permission helper: the all-files access page opens.
        waitFor("the settings page") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(app).nextStartedActivity.action)
        // Signed in without it: no backup; granted there and back: the backup is written then.
        ConfigStore.userKey = "key-7"
        // Signing in while access is denied must not write a backup.
        UserSession.updateMe(Me(id = "u7", isSignedIn = true))
        assertNull(backup())
        storageAccess(AppOpsManager.MODE_ALLOWED)
        // The helper's fragment is handed the result for request code 1025, as if the user came
        // back from the settings page.
        screen.fragmentManager.fragments.filterIsInstance<SpecialPermissionFragment>().single().onActivityResult(1025, 0, null)
        // The backup is written asynchronously after the result, so the looper is advanced 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("""{"id":"u7","userKey":"key-7"}""", backup())

        // Denied for good: a dialog whose confirm button opens the settings page of that permission.
        TypedWrapper(form, 8).My4(asked, true)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(form.getString(R.string.common_permission_tips), shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming the dialog opens the same all-files access settings page.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(app).nextStartedActivity.action)
    }
}
