/*
 * Bundles many unrelated callbacks into one function object: the integer kind, fixed at
 * construction, picks the branch that runs on each call. Branches handle request results (profile,
 * marketing info, announcements), read fields from Me, post sign-in events, write a user config
 * file to shared storage, style a state view, tune a JSON builder, and send log records built by
 * reflection. Every branch first casts p to the type it expects, so a caller passing the wrong
 * kind for its argument gets a ClassCastException. Some branches hand out further instances as
 * callbacks, such as kind 24 routing its success result to CallbackDispatcher(29), which lands in
 * the else branch. No state lives here; all effects go through external singletons.
 */
package com.lannodor

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import com.ads.MarketingStore
import com.c.data.Announcement
import com.c.data.CinemaLoadLog
import com.c.data.CinemaLog
import com.c.data.Me
import com.c.data.UserConfig
import com.c.data.VideoLoadLog
import com.c.data.VodLoadLog
import com.c.data.VodLog
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.c.marketing.base.AppMarketingInfo
import com.c.ui.state.SimpleStateView
import com.dralafen.AppLogger
import com.common.AppScope
import com.dralafen.NoticeListHolder
import com.common.StorageConfig
import com.app.AppContext
import com.core.ConfigStore
import com.core.UserSession
import com.handlers.RequestCallback
import com.home.FixHome
import com.evnotor.Logger2
import com.ncatC200000V250902.T120457.R
import com.network.ApiProvider
import com.permission.PermissionHelper
import com.permission.PermissionList
import com.request.launchRequest
import com.ui.ActionClickListener
import com.video.CinemaLoadApi
import com.video.VideoLoadApi
import com.video.VodLoadApi
import com.vod.VodApi
import kotlinx.coroutines.GlobalScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.reflect.full.memberProperties

/**
 * Each instance is a (Any?) -> Any? callback whose behaviour depends only on kind, so the same
 * class can be passed wherever a lambda is expected; most branches return Unit, while kinds 6 to
 * 11, 16, 17 and 18 return a computed value.
 */
class CallbackDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // Kinds 0 to 28 have their own branch; any other value, including 29, falls through to the
        // else branch.
        when (kind) {
            0 -> {
                // Kind 0 only checks the argument's type and has no other effect.
                p as com.google.android.material.tabs.TabLayout.Tab
                return Unit
            }
            1 -> {
                p as XuSimpleResult<Me>
                // Only a successful result updates the session profile; a failed result is
                // silently dropped.
                if (p.isSuccess()) {
                    UserSession.updateMe(p.data)
                }
                return Unit
            }
            2 -> {
                p as AppMarketingInfo
                // Kind 19 repeats this branch exactly, so both kinds update the marketing store
                // and log the item count.
                MarketingStore.update(p)
                Logger2.logCount(p.data.size, "ad it=")
                return Unit
            }
            3 -> {
                p as XuSimpleResult<List<Announcement>>
                if(p.isSuccess()) {
                    Logger2.logCount(p.data.size, "announcement it=")
                    NoticeListHolder.updateNotice(p.data)
                }
                return Unit
            }
            4 -> {
                p as XuSimpleNullResult<*>
                AppLogger.log("logOnline cinema it= "+p.data)
                return Unit
            }
            5 -> {
                val th = p as Throwable
                AppLogger.log("logOnline cinema catch= $th")
                return Unit
            }
            // Kinds 6 to 11 are plain field readers on Me, returning the value for the caller to
            // use.
            6 -> {
                p as Me
                return p.id
            }
            7 -> {
                p as Me
                return p.urls
            }
            8 -> {
                p as Me
                return p.isSignedIn
            }
            9 -> {
                p as Me
                // True only when the user is both signed in and has a bound phone; a signed-in
                // user without a phone gives false.
                return p.isSignedIn && p.isBindPhone
            }
            10 -> {
                p as Me
                return p.isVip
            }
            11 -> {
                p as Me
                return p.vip.type
            }
            12 -> {
                // A null or non-Boolean argument fails this cast, so callers must always pass a
                // real Boolean.
                val it = p as Boolean
                AppLogger.log("testMe onSignInChanged UD $it")
                if (it) {
                    // Sign-in and sign-out go to separate event channels; each call posts a fresh
                    // Any() object as the event payload.
                    UserSession.signedInEvents.post(Any())
                } else {
                    UserSession.signedOutEvents.post(Any())
                }
                return Unit
            }
            13 -> {
                // The string is only logged; the file contents come from ConfigStore, not from p.
                p as String
                AppLogger.log("testMe id UD $p")
                val permission = Manifest.permission.MANAGE_EXTERNAL_STORAGE
                // Without the storage permission the whole write is skipped and the branch returns
                // Unit with nothing logged.
                if (PermissionHelper.isGranted(AppContext.get(), PermissionList.of(permission))) {
                    val userConfig = UserConfig(ConfigStore.me.id, ConfigStore.userKey)
                    val config = Json.encodeToString(UserConfig.serializer(), userConfig)
                    AppLogger.log("config set")
                    val fileName = "ncat_user_config.txt"
                    val ctx = AppContext.get()
                    // From API 30 the file goes through MediaStore into the shared Downloads
                    // collection; older versions write directly to a public directory.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        AppLogger.log("config - setTextScope")
                        val contentUri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)
                        val resolver = ctx.contentResolver
                        val querySelection = MediaStore.Files.FileColumns.DISPLAY_NAME + "=?"
                        val querySelectionArgs = listOf(fileName)
                        // Looks for an existing Downloads entry with the same display name so that
                        // repeated calls reuse one file rather than creating duplicates.
                        val query: Cursor? =
                            resolver.query(contentUri, null, querySelection, querySelectionArgs.toTypedArray(), null)
                        // an existing file is overwritten, otherwise a new one is inserted below
                        query?.use { cursor ->
                            if (cursor.moveToNext()) {
                                val id =
                                    cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
                                val uri = ContentUris.withAppendedId(contentUri, id)
                                AppLogger.log("config update -------- index")
                                try {
                                    val outputStream: OutputStream =
                                        resolver.openOutputStream(uri, "wt") ?: return Unit
                                    outputStream.use {
                                        it.write(config.toByteArray())
                                    }
                                } catch (e: Exception) {
                                    AppLogger.log("config update -------- ${e.message}")
                                }
                                // Returning here keeps the insert path below from running after an
                                // update.
                                return Unit
                            }
                        }
                        try {
                            AppLogger.log("config insert")
                            val values = ContentValues()
                            values.put(MediaStore.Files.FileColumns.MIME_TYPE, "text/plain")
                            values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileName)
                            values.put(MediaStore.Files.FileColumns.TITLE, fileName)
                            // RELATIVE_PATH places the new entry under the Downloads folder of the
                            // shared volume.
                            values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                            val external = contentUri
                            // If the resolver cannot create the entry, the branch quietly returns
                            // without writing.
                            val insertUri = resolver.insert(external, values) ?: return Unit
                            val outputStream = resolver.openOutputStream(insertUri) ?: return Unit
                            outputStream.use {
                                it.write(config.toByteArray())
                            }
                        } catch (e: Exception) {
                            Logger2.logError("config insert -------- ",e.message)
                        }
                    } else {
                        // android30之前
                        AppLogger.log("config - setTextNormal")
                        // Pre-API-30 path writes into the public directory named by
                        // StorageConfig.dirName.
                        val dir = Environment.getExternalStoragePublicDirectory(
                            StorageConfig.dirName)
                        if (!dir.exists()) {
                            AppLogger.log("config set - mkdir")
                            // mkdir creates only the last path segment, so the parent public
                            // directory must already exist.
                            dir.mkdir()
                        }
                        val file = File(dir, fileName)
                        if (!file.exists()) {
                            AppLogger.log("config set - createNewFile")
                            try {
                                // A failure here is only logged; the FileOutputStream below still
                                // tries to open or create the file.
                                file.createNewFile()
                            } catch (e: Exception) {
                                Logger2.logError("config set - error ",e.message)
                            }
                        }
                        try {
                            // FileOutputStream without append truncates any previous contents
                            // before the new JSON is written.
                            FileOutputStream(file).use {
                                it.write(config.toByteArray())
                            }
                            AppLogger.log("config setTextNormal")
                        } catch (e: Exception) {
                            Logger2.logError("config setTextNormal --------->",e.message)
                        }
                    }
                }
                return Unit
            }
            14 -> {
                p as String
                // Kind 14 ignores the string and just starts the app-wide sync.
                AppScope.startSync()
                return Unit
            }
            15 -> {
                val th = p as Throwable
                // Each failure bumps the FixHome.home counter before logging the throwable.
                FixHome.home++
                AppLogger.log("FixHome History $th")
                return Unit
            }

            16 -> {
                p as Sequence<*>
                // Kinds 16 to 18 are tiny adapters: iterator of a sequence, identity, and a null
                // test.
                return p.iterator()
            }
            17 -> {
                return p
            }

            18 -> {
                return p==null
            }
            19 -> {
                p as AppMarketingInfo
                MarketingStore.update(p)
                Logger2.logCount(p.data.size, "ad it=")
                return Unit
            }

            20->{
                p as SimpleStateView

                // Kind 20 restyles the state view's text and two buttons; each must already exist
                // on the view.
                p.vText.apply {
                    textSize = 12f
                    gravity = Gravity.CENTER
                    setTextColor(context.getColor(R.color.textPrimary))
                }

                p.vButton.apply {
                    // Clearing the tint and the state-list animator lets the drawable background
                    // show as-is, without the default elevation animation.
                    backgroundTintList = null
                    stateListAnimator = null
                    setBackgroundResource(R.drawable.commond_btn_rect_select)
                    setTextColor(context.getColor(R.color.textBg))
                    textSize = 12f
                    // Zero minHeight and padding let the button shrink below the framework's
                    // default size.
                    minHeight = 0
                    setPadding(0,0,0,0)
                }

                p.vButtonLeft.apply {
                    backgroundTintList = null
                    stateListAnimator = null
                    setBackgroundResource(R.drawable.commond_btn_send_select)
                    setTextColor(context.getColor(R.color.textSecondary))
                    textSize = 12f
                    minHeight = 0
                    text = "切换DOH"
                    setPadding(0,0,0,0)
                    // Clicks on the left button are handled by ActionClickListener with action 1.
                    setOnClickListener(ActionClickListener(1))
                }
                return Unit
            }
            21->{
                // Kind 21 only checks the argument's type and does nothing else.
                p as Boolean
                return Unit
            }
            22-> {
                p as JsonBuilder
                // Used as a Json builder block: unknown keys are skipped and lenient parsing
                // accepts loosely formatted JSON.
                p.ignoreUnknownKeys = true
                p.isLenient = true
                return Unit
            }

            23 -> {
                p as VodLog
                val api = ApiProvider.create(VodApi::class.java)
                // property name -> value, empty string for missing or null values
                val properties = VodLog::class.memberProperties.associateBy { it.name }
                val params = properties.keys.associateWith { properties[it]?.get(p) ?: "" }
                // The request runs in GlobalScope, so it is not tied to any screen lifecycle; the
                // error callback is attached to the returned handle after launch.
                launchRequest(api.log(params), GlobalScope, RequestCallback(7)).onError = RequestCallback(8)
                return Unit
            }
            24 -> {
                p as VodLoadLog
                val api = ApiProvider.create(VodLoadApi::class.java)
                val properties = VodLoadLog::class.memberProperties.associateBy { it.name }
                val params = properties.keys.associateWith { properties[it]?.get(p) ?: "" }
                // Success goes to CallbackDispatcher(29), which has no branch of its own and so
                // reaches the else branch, logging the result's data.
                launchRequest(api.vodLoadLog(params), GlobalScope, CallbackDispatcher(29)).onError = RequestCallback(0)
                return Unit
            }
            25 -> {
                p as VideoLoadLog
                val api = ApiProvider.create(VideoLoadApi::class.java)
                val properties = VideoLoadLog::class.memberProperties.associateBy { it.name }
                val params = properties.keys.associateWith { properties[it]?.get(p) ?: "" }
                launchRequest(api.videoLoadLog(params), GlobalScope, RequestCallback(3)).onError = RequestCallback(4)
                return Unit
            }

            26 -> {
                p as CinemaLog
                // Cinema logs use the same VodApi.log call as kind 23, differing only in their
                // source type and callbacks.
                val api = ApiProvider.create(VodApi::class.java)
                val properties = CinemaLog::class.memberProperties.associateBy { it.name }
                val params = properties.keys.associateWith { properties[it]?.get(p) ?: "" }
                launchRequest(api.log(params), GlobalScope, RequestCallback(9)).onError = RequestCallback(10)
                return Unit
            }
            27 -> {
                p as CinemaLoadLog
                val api = ApiProvider.create(CinemaLoadApi::class.java)
                val properties = CinemaLoadLog::class.memberProperties.associateBy { it.name }
                val params = properties.keys.associateWith { properties[it]?.get(p) ?: "" }
                launchRequest(api.cinemaLoadLog(params), GlobalScope, RequestCallback(5)).onError = RequestCallback(6)
                return Unit
            }
            28 -> {
                p as String
                // The string is passed straight to the app request; result and error go to
                // RequestCallback kinds 1 and 2.
                val request = ApiProvider.create(VodApi::class.java).app(p)
                launchRequest(request, GlobalScope, RequestCallback(1)).onError = RequestCallback(2)
                return Unit
            }
            else -> {
                // Catches kind 29 and every other unmatched kind, so any such instance must
                // receive an XuSimpleNullResult or the cast fails.
                p as XuSimpleNullResult<*>
                AppLogger.log("player load it= "+p.data)
                return Unit
            }
        }
    }
}
