/*
 * Puts the activity into picture-in-picture with a single remote action whose broadcast comes back
 * to this object's receiver, which then calls onActionListener. Call init before enterPip, or the
 * action's broadcast has no receiver here to reach.
 */
package com.jalderen

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational
import androidx.annotation.RequiresApi

/** Picture-in-picture of the player: one play/pause action, told to onActionListener. */
@RequiresApi(Build.VERSION_CODES.O)
class XuPipManager(val activity: Activity) {
    val context: Context get() = activity
    var receiver: BroadcastReceiver? = null
    var onActionListener: (() -> Unit)? = null

    fun init() {
        val r = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { onActionListener?.invoke() }
        }
        receiver = r
        // From API 33 a receiver must state whether it is exported; this one is not, so broadcasts
        // from other apps don't reach it.
        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(r, IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED)
        else context.registerReceiver(r, IntentFilter(ACTION))
    }

    /** keepFullScreen: the video keeps the 16:9 frame; otherwise the window follows the player's current shape. */
    fun enterPip(keepFullScreen: Boolean) {
        // Request code 0 and an equal intent make repeated calls reuse one pending intent, limited
        // to this app's package.
        val intent = PendingIntent.getBroadcast(context, 0, Intent(ACTION).setPackage(context.packageName), PendingIntent.FLAG_IMMUTABLE)
        val icon = Icon.createWithResource(context, android.R.drawable.ic_media_pause)
        val builder = PictureInPictureParams.Builder().setActions(listOf(RemoteAction(icon, "play", "play/pause", intent)))
        // Without keepFullScreen no aspect ratio is set, so the system's default applies.
        if (keepFullScreen) builder.setAspectRatio(Rational(16, 9))
        activity.enterPictureInPictureMode(builder.build())
    }

    companion object {
        const val ACTION = "com.solrenix.film.video.PIP_ACTION"
    }
}
