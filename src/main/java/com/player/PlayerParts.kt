package com.player

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.actions.PopupAction
import com.callback.ActionCallback
import com.jalderen.PlayerSettings
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.ui.detail.VodPlayerActivity

/** Layer over the player for extra content. */
class PlayerOverlay(context: Context) : FrameLayout(context)

/** Side panel of the player in fullscreen. */
class PlayerSidebar(context: Context) : FrameLayout(context)

val SPEEDS = listOf(0.75f, 1.0f, 1.25f, 1.5f, 2.0f)

/** A popup listing items as text rows; a tapped row's item goes to pick. */
open class RowsPopup(context: Context, items: List<Any>, label: (Any) -> String, pick: RowsPopup.(Any) -> Unit) : PopupWindow(context) {
    init {
        contentView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            items.forEach { item -> addView(TextView(context).apply { text = label(item); setOnClickListener { pick(item) } }) }
        }
    }
}

/** Player settings popup (speed); a changed setting goes to onAction. */
class PlayerSettingsPopup(context: Context, val onAction: ActionCallback) : RowsPopup(context, SPEEDS, { "${it}X" }, { onAction(it) })

/** Episode list popup: onPick gets the chosen episode, then onDismissAction closes it. */
class PlayerListPopup(activity: VodPlayerActivity, val onDismissAction: PopupAction, val onPick: PlayerCallback) :
    RowsPopup(activity, activity.viewModel.episodes(), { (it as VodEpisodeItem).name }, { onPick(it); onDismissAction(this) })

/** Options popup (speed): onPick gets the chosen speed, then onDismissAction closes it. */
class PlayerOptionsPopup(context: Context, val onDismissAction: PopupAction, val onPick: PlayerCallback) :
    RowsPopup(context, SPEEDS, { "${it}X" }, { onPick(it); onDismissAction(this) })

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
