package com.login

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.provider.MediaStore
import android.provider.Settings
import com.c.data.Me
import com.core.ConfigStore
import com.core.UserSession
import com.game.GameAccountManager
import com.image.loader.TypedWrapper
import com.mediastore.MediaStoreProvider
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
import org.robolectric.shadows.ShadowEnvironment

class AccountTest : AppTest() {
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
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        ShadowEnvironment.setIsExternalStorageManager(true)
        UserSession.updateMe(Me()) // signed out, whatever an earlier test left
        val events = mutableListOf<Any>()
        UserSession.signedInEvents.observeForever { events += it }
        val seen = listOf(UserSession.id, UserSession.isVip, UserSession.vipType, UserSession.isBindPhone)
            .map { d -> arrayOfNulls<Any>(1).also { box -> d.observeForever { box[0] = it } } }
        GameAccountManager.gameMe.value = null

        ConfigStore.userKey = "key-amy"
        ComponentInit(20).invoke() // the start-up step "user"
        waitFor("the game account") { GameAccountManager.gameMe.value != null }
        assertEquals(1, events.size)
        assertEquals(listOf("u1", true, 2, true), seen.map { it[0] })
        assertEquals("""{"id":"u1","userKey":"key-amy"}""", backup())
        assertEquals("u1", server.calls.first { it.path == "app" }.params["id"])
        assertEquals(GameMe("g-amy", "Amy", 120), GameAccountManager.gameMe.value)
    }

    @Test
    fun storagePermissionResultsOnTheLoginForm() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val screen = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val form = screen.supportFragmentManager.findFragmentById(R.id.container) as MailLoginFragment
        val asked = arrayListOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // Denied for good: a dialog whose confirm button opens the app's settings page.
        TypedWrapper(form, 8).My4(asked, true)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(form.getString(R.string.common_permission_tips), shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // Granted after a login without it: the backup is written then.
        UserSession.updateMe(Me(id = "u7", isSignedIn = true))
        ConfigStore.userKey = "key-7"
        assertNull(backup())
        ShadowEnvironment.setIsExternalStorageManager(true)
        TypedWrapper(form, 8).DVv(asked)
        assertEquals("""{"id":"u7","userKey":"key-7"}""", backup())
    }
}
