/*
 * Drives LayoutDispatchListener directly for each role number. Each case lays out real views,
 * calls the layout callback once, and asserts on the result. Roles 1, 2, 3, 6 and 7 keep a popup
 * or dialog tied to its anchor, showing or dismissing it as the anchor is visible or gone. Role 4
 * applies a NavigationView's insets, role 8 fades in only newly added route rows, and role 9
 * positions a preview indicator over a row of dots.
 */
package com.listener

import android.view.View
import android.widget.*
import androidx.appcompat.widget.ActivityChooserView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.MenuPopupWindow
import androidx.appcompat.widget.gzN
import com.chooser.ChooserHolder
import com.google.android.material.navigation.NavigationView
import com.items.ChooserItem
import com.menu.*
import com.popup.*
import com.testing.*
import com.wgw.photo.preview.C56
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class LayoutDispatchListenerTest : UiTest() {
    /**
     * Calls the global-layout callback synchronously instead of waiting for a real layout pass to
     * trigger it.
     */
    fun run(target: Any, kind: Int) = LayoutDispatchListener(target, kind).onGlobalLayout()

    @Test
    fun popupsFollowTheirAnchor() {
        val a = act(); val root = LinearLayout(a); val chooser = ActivityChooserView(a); val anchor = View(a); val menuAnchor = View(a)
        val spinner = AppCompatSpinner(a, Spinner.MODE_DIALOG)
        // Every child is 100 by 50, so a popup that takes its anchor's width is 100 wide.
        listOf(chooser, anchor, menuAnchor, spinner).forEach { root.addView(it, 100, 50) }
        a.setContentView(root); idle()
        val items = ArrayAdapter(a, android.R.layout.simple_list_item_1, arrayOf("x"))
        var told = false
        // told becomes true only if the provider's callback receives true.
        chooser.mProvider = ChooserHolder().apply { provider = gzN().apply { V3Y = ChooserCallback { told = it }; N5U = true } }
        chooser.listPopupWindow.run { setAdapter(items); show() }
        // With the chooser visible, role 1 keeps its popup showing and notifies the provider.
        run(chooser, 1)
        assertTrue(told && chooser.isShowingPopup)
        // Once the chooser is gone, the same role dismisses the popup.
        chooser.visibility = View.GONE; run(chooser, 1)
        assertFalse(chooser.isShowingPopup)
        // A spinner in dialog mode shows its dropdown as a dialog, so the check looks at the
        // latest dialog.
        spinner.adapter = items; run(spinner, 2)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        val drop = AnchoredPopup(a, anchor).apply { setAdapter(items) }
        run(drop, 3)
        // The popup is shown with the anchor's 100-pixel width.
        assertTrue(drop.isShowing && drop.visibleRect.width() == 100)
        // With the anchor removed from the window, role 3 dismisses the popup.
        root.removeView(anchor); run(drop, 3)
        assertFalse(drop.isShowing)
        fun popup(modal: Boolean) = MenuPopupWindow(a, null, androidx.appcompat.R.attr.listPopupWindowStyle, 0).apply { setAdapter(items); anchorView = menuAnchor; isModal = modal; show() }
        val cascading = MenuDialog().apply { rows += MenuRow(popup(false)); anchorView = menuAnchor }
        val standard = ExpandedDialog(popup(false)).apply { anchorView = menuAnchor }
        val modal = ExpandedDialog(popup(true)).apply { anchorView = menuAnchor }
        menuAnchor.visibility = View.GONE
        // With the anchor gone, role 6 dismisses the cascading menu and role 7 dismisses the
        // non-modal popup, but the modal one stays showing.
        run(cascading, 6); run(standard, 7); run(modal, 7)
        assertTrue(!cascading.isShowing && !standard.isShowing && modal.isShowing)
    }

    @Test
    fun navigationRouteRowsAndPreviewIndicator() {
        val a = act(); val n = NavigationView(a); val routes = List(3) { ChooserItem() }; val list = ListView(a)
        val c = androidx.mediarouter.app.hoM().apply { eY2 = list; qDb = ArrayAdapter(a, android.R.layout.simple_list_item_1, routes); UfZ = 300 }
        list.adapter = c.qDb
        val dots = LinearLayout(a).apply { setPadding(15, 0, 0, 0) }
        repeat(3) { dots.addView(View(a), LinearLayout.LayoutParams(100, 10).apply { rightMargin = 10 }) }
        val dot = View(a); val frame = FrameLayout(a).apply { addView(dot, FrameLayout.LayoutParams(9, 9)) }
        a.setContentView(LinearLayout(a).apply { orientation = 1; addView(n, -1, 99); addView(list, -1, 300); addView(dots); addView(frame) }); idle()
        // 4: at the screen's top left and as wide as it: status-bar padding and side scrims
        n.presenter.atScreenTop = false; n.presenter.topInset = 24
        run(n, 4)
        assertTrue(n.paddingTop == 24 && n.presenter.atScreenTop && n.drawLeftInsetForeground && n.drawRightInsetForeground)
        // 8: only the new route's row fades in; with none new the animation ends at once
        c.eG7 = hashSetOf(routes[1]); run(c, 8)
        assertTrue(list.getChildAt(0).animation == null && list.getChildAt(1).animation.duration == 300L)
        // With an empty set of new routes, role 8 clears the set to null and enables the list
        // again at once.
        list.isEnabled = false; c.eG7 = HashSet<Any>(); run(c, 8)
        assertTrue(c.eG7 == null && list.isEnabled)
        // default: the indicator sits at the first dot, moved by two dot slots
        run(C56().apply { PfE = dots; XkO = dot; YnM = 2 }, 9)
        assertTrue((dot.layoutParams as FrameLayout.LayoutParams).leftMargin == 15 && dot.translationX == 220f)
    }
}
