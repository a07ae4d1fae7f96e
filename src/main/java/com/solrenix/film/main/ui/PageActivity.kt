/*
 * onCreate picks a target from the intent data path: a Fragment, a Dialog or null. A Dialog is
 * shown at once and finishes the activity when dismissed; a Fragment gets the intent extras as
 * arguments and fills android.R.id.content; an unknown path leaves the screen empty.
 */
package com.solrenix.film.main.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.c.update.UpdateDialog
import com.c.update.UpdateInfo
import com.calrinia.*
import com.dialog.*
import com.evnora.VideoFeedFragment
import com.hosts.FragmentHost
import com.lannodor.*
import com.lists.RecordListFragment
import com.page.ScrollPage
import com.panels.FilterListFragment
import com.panels.RefreshListFragment
import com.security.PlayLogDialog
import com.security.SecurityPhoneDialog
import com.security.TradeWayDialog
import com.sheet.BottomDialog
import com.talrolio.ScreenController
import com.talrolio.ScreenState
import com.talrolio.ViewModelHolder

// Plain host of the page or dialog its route names (Router), made from the route's query: "page/list?name=PAGE" (a list
// page by its class name), "page/feed" and "page/scroll" get the query as arguments; a "dialog/..." (text: its text) shows
// over the empty screen, which closes with it.
class PageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing text extra becomes an empty string, so each dialog gets non-null text.
        val text = intent.getStringExtra("text").orEmpty()
        // For "page/list" the name extra is matched against the simple class names in lists; no
        // match gives null and nothing is shown, while name=GridListFragment creates that class
        // through its no-argument constructor.
        val shown = when (intent.data?.path) {
            "page/list" -> lists.firstOrNull { it.simpleName == intent.getStringExtra("name") }?.newInstance()
            "page/feed" -> VideoFeedFragment()
            "page/scroll" -> ScrollPage()
            "dialog/simple" -> SimpleDialog(this, text)
            "dialog/bottom" -> BottomDialog(this, text)
            "dialog/confirm" -> ConfirmDialog(this, text)
            "dialog/choice" -> ChoiceDialog(this, text)
            "dialog/notice" -> NoticeDialog(this, text)
            "dialog/tip" -> TipDialog(this, text)
            "dialog/message" -> MessageDialog(this, text)
            "dialog/update" -> UpdateDialog(this, UpdateInfo(intent.getStringExtra("webUrl").orEmpty()), text)
            "dialog/security_phone" -> SecurityPhoneDialog(this, text)
            "dialog/play_log" -> PlayLogDialog(this, text)
            "dialog/trade_way" -> TradeWayDialog(this, text)
            else -> null
        }
        // Dialogs are rebuilt on every onCreate, since a plain Dialog is not restored with the
        // activity state.
        if (shown is Dialog) {
            // The activity exists only to host the dialog, so closing the dialog also closes the
            // activity.
            shown.setOnDismissListener { finish() }
            shown.show()
        } else if (shown is Fragment && savedInstanceState == null) {
            // Only on first creation; after recreation the fragment manager restores the fragment
            // already in place.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, shown.apply { arguments = intent.extras }).commit()
        }
    }

    /**
     * Shared by all instances, so every launch searches the same classes.
     */
    companion object {
        // The list pages of "page/list" (Discover's list tabs show DrawerListener).
        val lists = listOf(PagedListFragment::class.java, GridListFragment::class.java, RefreshListFragment::class.java, FilterListFragment::class.java,
            RecordListFragment::class.java, PlayerController::class.java, PlayerHost::class.java, ControllerView::class.java, PlaybackCallback::class.java,
            PlaybackListener::class.java, ScreenState::class.java, ScreenController::class.java, ViewModelHolder::class.java, ListenerHost::class.java,
            FragmentHost::class.java, DrawerController::class.java, DrawerState::class.java, DrawerHost::class.java, DismissListener::class.java)
    }
}
