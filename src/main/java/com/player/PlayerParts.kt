package com.player

import android.content.Context
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.actions.PopupAction
import com.callback.ActionCallback
import com.jalderen.PlayerSettings
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.ui.detail.VodPlayerActivity

/** Layer over the player for extra content. */
class PlayerOverlay(context: Context) : FrameLayout(context)

/** Side panel of the player in fullscreen. */
class PlayerSidebar(context: Context) : FrameLayout(context)

/** Player settings popup; a changed setting goes to onAction. */
class PlayerSettingsPopup(context: Context, val onAction: ActionCallback) : PopupWindow(context)

/** Episode list popup: onDismissAction closes it, onPick gets the chosen episode. */
class PlayerListPopup(context: Context, val onDismissAction: PopupAction, val onPick: PlayerCallback) : PopupWindow(context)

/** Options popup (speed): onDismissAction closes it, onPick gets the chosen option. */
class PlayerOptionsPopup(context: Context, val onDismissAction: PopupAction, val onPick: PlayerCallback) : PopupWindow(context)

/** What a player popup picked: 13 an episode to play, 19 a playback speed. */
class PlayerCallback(val activity: VodPlayerActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            13 -> activity.scrollToIndex(value as VodEpisodeItem)
            else -> PlayerSettings.setSpeed(value as Float)
        }
        return Unit
    }
}
