/*
 * Runs one of many small handlers, chosen by the integer kind fixed at construction, whenever the
 * instance is invoked as a function. The stored target and the incoming argument are cast to
 * whatever that kind expects, so a wrong pairing fails with a cast exception. Most branches close
 * a dialog, open a route, scroll a screen back to the top, or register startup tasks. Every branch
 * returns Unit except kind 1, which returns a string, and kind 9, which returns the wrapped
 * lambda's result.
 */
package com.talrolio

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.appinit.AppInitTask
import com.base.XuFragment
import com.c.data.LineItem
import com.c.ui.arch.XuArchActivity
import com.databinding.ActivityArticleDetailBinding
import com.databinding.ActivityArticleListBinding
import com.databinding.ActivityCinemaBinding
import com.databinding.ActivityThreadArticleBinding
import com.databinding.ListPageBinding
import com.dialog.ChoiceDialog
import com.dialog.ConfirmDialog
import com.dialog.MessageDialog
import com.dialog.NoticeDialog
import com.dialog.TipDialog
import com.event.EventHub
import com.ext.navigate
import com.form.InputForm
import com.google.android.material.appbar.AppBarLayout
import com.items.replaceItems
import com.log.logd
import com.player.CastAction
import com.player.PlayerListPanel
import com.player.PlayerMenu
import com.player.PlayerPanel
import com.player.PlayerPopup
import com.player.PlayerSheet
import com.popup.InfoDialog
import com.route.RouteSupport
import com.solrenix.film.app.start.App
import com.solrenix.film.sb.ui.SecuritySettingActivity
import com.solrenix.film.video.widget.component.XuAdPauseView
import com.security.PlayLogDialog
import com.security.SecurityPhoneDialog
import com.security.TradeWayDialog
import com.startup.StartupScope
import com.tasks.ComponentInit
import com.util.ContextUtils
import kotlinx.coroutines.launch

// Click and callback handlers shared by several screens, selected by kind.
class ActionDispatcher(private val target: Any?, private val kind: Int) : (Any?) -> Any? {

    /**
     * Wraps a bare lambda as kind 9, so invoking the dispatcher runs the lambda and ignores the
     * argument.
     */
    constructor(block: () -> Any?) : this(block, 9)

    /**
     * The suppression covers kind 9's cast to a function type, whose return type cannot be checked
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any kind not listed below, including negatives and values above 28, falls through to the
        // form-clearing else branch.
        return when (kind) {
            0 -> {
                val event = arg as String
                // The first matching keyword wins, so "topic_rank" selects tab 2. An event that
                // matches no keyword selects tab 0. These indices follow the order of the tab
                // array in DiscoverFragment.
                val tabIndex = when {
                    event.contains("netflix") -> 1
                    event.contains("topic") -> 2
                    event.contains("rank") -> 3
                    else -> 0
                }
                "discover tabIndex $tabIndex".logd()
                val fragment = target as DiscoverFragment
                // A tab is selected only when the index differs from the one already showing, so
                // the current tab is not reselected.
                if (tabIndex != fragment.tabLayout.selectedTabPosition) {
                    // getTabAt returns null for an index out of range, and in that case the
                    // request is ignored.
                    fragment.tabLayout.getTabAt(tabIndex)?.select()
                }
                // Events with "disTab" are also forwarded inside the fragment's lifecycle scope,
                // so the dispatch is cancelled if the fragment is destroyed.
                if (event.contains("disTab")) {
                    fragment.lifecycleScope.launch { EventHub.dispatchSubTab(event) }
                }
                Unit
            }

            // Returns the argument as text, or a fixed marker when the argument is the target
            // itself. This stops a collection that contains itself from recursing while it is
            // printed. A null argument returns "null".
            1 -> if (arg === target) "(this Collection)" else arg.toString()

            // Opens the route from the clicked view's context with an empty bundle, then clears
            // the dialog's typed text before dismissing it. Kinds 3 and 4 follow the same pattern
            // without resetting any state.
            2 -> {
                val view = arg as View
                val context = view.context
                val bundle = Bundle()
                val uri = Uri.parse("sb/security_phone")
                context.navigate(uri, bundle, null, RouteSupport.target(uri, "parse(...)"))
                val dialog = target as SecurityPhoneDialog
                dialog.inputText = ""
                dialog.dismiss()
                Unit
            }

            3 -> {
                val view = arg as View
                val context = view.context
                val bundle = Bundle()
                val uri = Uri.parse("sb/play_log")
                context.navigate(uri, bundle, null, RouteSupport.target(uri, "parse(...)"))
                (target as PlayLogDialog).dismiss()
                Unit
            }

            4 -> {
                val view = arg as View
                val context = view.context
                val bundle = Bundle()
                val uri = Uri.parse("sb/trade_way")
                context.navigate(uri, bundle, null, RouteSupport.target(uri, "parse(...)"))
                (target as TradeWayDialog).dismiss()
                Unit
            }

            // Back-to-top for this screen: it animates the scroll to the origin, then hides the
            // clicked view. Kind 6 does the same without the animation.
            5 -> {
                val view = arg as View
                (target as ActivityThreadArticleBinding).scrollView.smoothScrollTo(0, 0)
                view.visibility = View.GONE
                Unit
            }

            6 -> {
                val view = arg as View
                (target as ActivityCinemaBinding).scrollView.scrollTo(0, 0)
                view.visibility = View.GONE
                Unit
            }

            7 -> {
                (target as InfoDialog).dismiss()
                Unit
            }

            // Scrolling the list alone would leave a collapsed app bar, so its offset is reset as
            // well.
            8 -> {
                val view = arg as View
                val binding = target as ListPageBinding
                binding.recyclerView.scrollToPosition(0)
                // This cast assumes the app bar's parent is a CoordinatorLayout. If the behavior
                // is of another type, the app bar is left as it is.
                val behavior = (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
                if (behavior is AppBarLayout.Behavior) {
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.topAndBottomOffset = 0
                    }
                }
                view.visibility = View.GONE
                Unit
            }

            9 -> (target as () -> Any?).invoke()

            // Runs the confirm callback before dismissing. Kind 13 is the dismiss-only counterpart
            // for the same dialog type.
            10 -> {
                val dialog = target as ConfirmDialog
                dialog.onConfirm()
                dialog.dismiss()
                Unit
            }

            11 -> {
                (target as NoticeDialog).dismiss()
                Unit
            }

            12 -> {
                (target as TipDialog).dismiss()
                Unit
            }

            13 -> {
                (target as ConfirmDialog).dismiss()
                Unit
            }

            // The flag is written before dismiss(), so anything that runs during dismissal already
            // sees it as true.
            14 -> {
                val dialog = target as ChoiceDialog
                dialog.confirmed = true
                dialog.dismiss()
                Unit
            }

            15 -> {
                (target as MessageDialog).dismiss()
                Unit
            }

            // Registers each startup task under a name. The trailing numbers are passed through
            // unchanged.
            16 -> {
                val scope = arg as StartupScope
                val app = target as App
                StartupScope.task(scope, "mmkv", null, AppInitTask(app, 3), 126)
                StartupScope.task(scope, "user", null, ComponentInit(20), 126)
                StartupScope.task(scope, "env", null, AppInitTask(app, 4), 126)
                StartupScope.task(scope, "http", null, AppInitTask(app, 5), 126)
                StartupScope.task(scope, "device", null, AppInitTask(app, 6), 126)
                StartupScope.task(scope, "network", null, AppInitTask(app, 7), 118)
                StartupScope.task(scope, "base", null, ComponentInit(16), 118)
                StartupScope.task(scope, "coil", null, AppInitTask(app, 0), 118)
                StartupScope.task(scope, "video", null, AppInitTask(app, 1), 118)
                StartupScope.task(scope, "router", null, AppInitTask(app, 2), 118)
                StartupScope.task(scope, "view", null, ComponentInit(app, 18), 118)
                // Only "ad" declares dependencies, and it refers to them by the names given above.
                // Renaming "http", "device" or "user" here means changing this list too.
                StartupScope.task(scope, "ad", listOf("http", "device", "user"), ComponentInit(app, 19), 54)
                Unit
            }

            // Forwards the chosen line to the optional callback. If none is set, the call does
            // nothing.
            17 -> {
                val item = arg as LineItem
                (target as XuArchActivity).onLineSelected?.invoke(item)
                Unit
            }

            18 -> {
                val item = arg as LineItem
                (target as XuFragment).onLineSelected?.invoke(item)
                Unit
            }

            19 -> {
                val pauseView = target as XuAdPauseView
                pauseView.visibility = View.GONE
                pauseView.controlWrapper?.show()
                Unit
            }

            20 -> {
                (target as CastAction).invoke()
                Unit
            }

            21 -> {
                (target as PlayerPopup).dismiss()
                Unit
            }

            22 -> {
                (target as PlayerSheet).dismiss()
                Unit
            }

            // Each click flips both the view's selected state and the item order, so the two stay
            // in step. With no items, neither changes. For example, items A, B, C become C, B, A
            // and the view is selected.
            23 -> {
                val view = arg as View
                val panel = target as PlayerListPanel
                if (panel.adapter.items.isNotEmpty()) {
                    view.isSelected = !view.isSelected
                    replaceItems(panel.adapter, panel.adapter.items.reversed())
                }
                Unit
            }

            24 -> {
                (target as PlayerPanel).dismiss()
                Unit
            }

            25 -> {
                (target as PlayerMenu).dismiss()
                Unit
            }

            26 -> {
                val view = arg as View
                (target as ActivityArticleDetailBinding).scrollView.scrollTo(0, 0)
                view.visibility = View.GONE
                Unit
            }

            27 -> {
                val view = arg as View
                (target as ActivityArticleListBinding).scrollView.smoothScrollTo(0, 0)
                view.visibility = View.GONE
                Unit
            }

            // Only a trimmed code of exactly six characters moves on. Any other length, including
            // an empty field, shows a toast and keeps the activity open.
            28 -> {
                val activity = target as SecuritySettingActivity
                val code = activity.binding.codeInput.text.toString().trim()
                if (code.length == 0 || code.length != 6) {
                    ContextUtils.showToast(activity, "\u5b89\u5168\u7801\u8bf7\u8bbe\u7f6e\u5b8c\u6574")
                } else {
                    // Both the activity's phoneCode and the entered code travel as query
                    // parameters, and the settings screen finishes after navigating.
                    val path = "sb/security_confirm?phoneCode=${activity.phoneCode}&code=$code"
                    val bundle = Bundle()
                    val uri = Uri.parse(path)
                    activity.navigate(uri, bundle, null, RouteSupport.target(uri, "parse(...)"))
                    activity.finish()
                }
                Unit
            }

            else -> {
                val form = target as InputForm
                form.firstField.setText("")
                form.secondField.setText("")
                form.thirdField.setText("")
                Unit
            }
        }
    }
}
