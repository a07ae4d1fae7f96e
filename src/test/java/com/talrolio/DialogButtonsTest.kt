/*
 * Checks, under Robolectric, that dialog and screen buttons do what they are meant to: confirm and
 * cancel close dialogs, the update dialog opens its download URL, and back buttons finish screens.
 * It covers the report form's reset, single reason and submission, and the video detail screen's
 * clean mode. It also covers the security prompts, the security code check and PageActivity
 * hosting a dialog route. started() takes each started activity intent off the queue, so the
 * asserts must follow the order in which intents are started.
 */
package com.talrolio

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.c.update.*
import com.dialog.*
import com.popup.InfoDialog
import com.router.Router
import com.security.*
import com.sheet.BottomDialog
import com.solrenix.film.app.start.AppTest
import com.solrenix.film.main.ui.PageActivity
import com.solrenix.film.sb.ui.SecuritySettingActivity
import com.solrenix.film.user.ui.AccountActivity
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.cast.VodCastActivity
import com.solrenix.film.video.ui.video.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric.buildActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class DialogButtonsTest : AppTest() {
    fun act() = buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Shows the dialog before clicking, so its views exist and isShowing then reflects the click;
     * returns the dialog for chaining.
     */
    fun <T : Dialog> T.tap(id: Int) = also { show(); findViewById<View>(id).performClick() }
    /**
     * Pairs the next started intent's component class name (null for an implicit intent) with its
     * data string.
     */
    fun started() = shadowOf(app).nextStartedActivity.let { it.component?.className to it.dataString }

    @Test
    fun buttonsCloseDialogsAndScreens() { // ActionDispatcher 7, 10-15, default; ClickHandler 5, 6, 9, 10, 16, 18
        val a = act(); var showingOnConfirm = false
        // onConfirm saves isShowing at call time, so the later assert proves the callback runs
        // before the dialog is dismissed.
        val confirm = ConfirmDialog(a).apply { onConfirm = { showingOnConfirm = isShowing } }; val choice = ChoiceDialog(a)
        for (d in listOf(InfoDialog(a), NoticeDialog(a), TipDialog(a), MessageDialog(a), confirm, choice, SimpleDialog(a, ""), BottomDialog(a, ""))) {
            assertFalse(d.tap(R.id.btnConfirm).isShowing)
        }
        assertTrue(showingOnConfirm && choice.confirmed && !ConfirmDialog(a).tap(R.id.btnCancel).isShowing)
        UpdateDialog(a, UpdateInfo("https://x.test/app.apk")).tap(R.id.btnConfirm)
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).peekNextStartedActivity().action)
        // peek leaves the intent queued, so started() here takes that same implicit view intent
        // for the APK URL.
        assertEquals(null to "https://x.test/app.apk", started())

        val report = buildActivity(VideoReportActivity::class.java).setup().get()
        report.form.run { listOf(firstField, secondField, thirdField) }.onEach { it.setText("x") }.also {
            report.findViewById<View>(R.id.btnReset).performClick()
            // Reset empties all three form fields.
            assertEquals(listOf("", "", ""), it.map { f -> f.text.toString() })
        }
        for ((screen, back) in listOf(report to R.id.btnBack, buildActivity(VodCastActivity::class.java).setup().get() to R.id.btnBack,
                buildActivity(AccountActivity::class.java).setup().get() to R.id.btn_close)) {
            screen.findViewById<View>(back).performClick()
            assertTrue(screen.isFinishing)
        }

        val video = buildActivity(VideoDetailActivity::class.java).setup().get()
        val (top, bottom, clean) = listOf(R.id.actionBar, R.id.bottomBar, R.id.cleanText).map { video.findViewById<View>(it) }
        fun mode() = listOf(top.visibility, bottom.visibility, (clean as android.widget.TextView).text.toString())
        clean.performClick(); val cleanMode = mode()
        clean.performClick()
        // The first click hides both bars and sets the label to "Restore"; the second shows them
        // again with "Clean".
        assertEquals(listOf(View.GONE, View.GONE, "Restore", View.VISIBLE, View.VISIBLE, "Clean"), cleanMode + mode())
    }

    @Test
    fun reportSendsTheOneChosenReason() { // ClickHandler 11, 12
        val report = buildActivity(VideoReportActivity::class.java, Intent().putExtra("vodId", "v1")).setup().get()
        val reasons = report.findViewById<android.view.ViewGroup>(R.id.reasons)
        reasons.getChildAt(2).performClick(); reasons.getChildAt(0).performClick()
        // Choosing a reason clears the earlier choice, so only the last one tapped, child 0, is
        // selected.
        assertEquals(listOf(true, false, false), (0..2).map { reasons.getChildAt(it).isSelected })
        report.form.firstField.setText("No sound")
        report.findViewById<View>(R.id.btnSubmit).performClick(); waitFor { report.isFinishing }
        // Submitting posts the chosen reason's label with the typed title and empty content and
        // contact, then closes the screen.
        assertEquals(mapOf("vodId" to "v1", "reason" to "Cannot play", "title" to "No sound", "content" to "", "contact" to ""),
            server.calls.single { it.path == "video/report" }.params)
    }

    @Test
    fun securityPromptsOpenTheirRoutesAndTheCodeIsChecked() { // ActionDispatcher 2-4, 28; ActionRunnable 26
        val a = act(); val phone = SecurityPhoneDialog(a).apply { inputText = "138" }
        val setting = SecuritySettingActivity::class.java.name
        for ((d, route) in listOf(phone to "sb/security_phone", PlayLogDialog(a) to "sb/play_log", TradeWayDialog(a) to "sb/trade_way")) {
            assertFalse(d.tap(R.id.btnConfirm).isShowing)
            // Each prompt opens SecuritySettingActivity with its own route as data.
            assertEquals(setting to route, started())
        }
        // Confirming the phone prompt also clears its input.
        assertEquals("", phone.inputText)

        val screen = buildActivity(SecuritySettingActivity::class.java, Intent().putExtra("phoneCode", "86")).setup().get()
        // The code screen shows the soft keyboard as soon as it opens.
        assertTrue(shadowOf(screen.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        val confirm = screen.findViewById<View>(R.id.btnConfirm)
        screen.binding.codeInput.setText("12 3"); confirm.performClick()
        // "12 3" is not accepted: a toast is shown and the screen stays open.
        assertEquals("\u5b89\u5168\u7801\u8bf7\u8bbe\u7f6e\u5b8c\u6574" to false, ShadowToast.getTextOfLatestToast() to screen.isFinishing)
        screen.binding.codeInput.setText(" 123456 "); confirm.performClick()
        // Spaces around the code are trimmed, and the phone code from the intent is passed along
        // in the route.
        assertEquals(setting to "sb/security_confirm?phoneCode=86&code=123456", started())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun dialogRouteShowsItsDialogOverAScreenThatClosesWithIt() { // PageActivity "dialog/..."
        // A "dialog/" route starts PageActivity, which shows the named dialog with the text from
        // the query.
        Router.open(app, Uri.parse("dialog/security_phone?text=Bind a phone"), Bundle(), null, null)
        val host = followStartedActivity<PageActivity>()
        val dialog = ShadowDialog.getLatestDialog() as SecurityPhoneDialog
        assertEquals(listOf("Bind a phone", "Cancel", "Confirm"), texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals(SecuritySettingActivity::class.java.name to "sb/security_phone", started())
        // Confirming routes onward, and the host screen finishes once its dialog is gone.
        waitFor("the screen closed") { !dialog.isShowing && host.isFinishing }
    }
}
