/*
 * Tests the login screen opened through the "login" route. The mail form enables its button only
 * when both fields are filled and the agreement box is ticked, shows a toast for a rejected code,
 * and on success closes the screen and stores the user and key. The phone form loads country codes
 * from the server and sends the one picked, and both forms must still work after their views are
 * rebuilt.
 */
package com.login

import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import com.core.ConfigStore
import com.network.ServiceFactory
import com.solrenix.film.app.start.AppTest
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.AccountActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class LoginTest : AppTest() {
    // The "login" route (ServiceFactory 3), as the app opens it.
    private fun openLogin(): AccountActivity {
        ServiceFactory(app, 3).invoke()
        return followStartedActivity()
    }

    /**
     * Puts text into the TextView with the given id inside this view.
     */
    private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun View.loginButton() = findViewById<TextView>(R.id.btn_login)
    private fun tapLogin(form: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the 1 s tap throttle
        form.loginButton().performClick()
    }

    @Test
    fun routeOpensMailFormThatEnablesLoginOnlyWhenFilledAndLogsInKnownUser() {
        val screen = openLogin()
        // The tabs are the mail form then the phone form, in that order.
        assertEquals(listOf("邮箱", "手机号"), texts(screen.findViewById(R.id.tabs)))
        val form = screen.supportFragmentManager.findFragmentById(R.id.container) as MailLoginFragment
        val v = form.requireView()
        v.type(R.id.et_mail, "amy@example.com")
        v.type(R.id.et_code, "000000")
        // Both fields are filled but the agreement box is unticked, so login stays disabled.
        assertFalse(v.loginButton().isEnabled)
        val agreement = v.findViewById<CheckBox>(R.id.cb_agreement)
        agreement.performClick()
        assertTrue(v.loginButton().isEnabled)
        // An enabled button is drawn at full alpha, and a disabled one at 0.5, as checked below.
        assertEquals(1f, v.loginButton().alpha)
        agreement.performClick() // a second tap within the 1 s throttle still unticks the box and the button follows
        assertFalse(agreement.isChecked || v.loginButton().isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        agreement.performClick()
        // An address of only a space counts as empty, so the button is disabled again.
        v.type(R.id.et_mail, " ")
        assertFalse(v.loginButton().isEnabled)
        assertEquals(0.5f, v.loginButton().alpha)
        v.type(R.id.et_mail, "amy@example.com")

        tapLogin(v)
        // The server rejects code 000000, and the form shows its message as a toast.
        waitFor("the error toast") { ShadowToast.getTextOfLatestToast() == "Wrong account or code" }
        // A failed login leaves the screen open.
        assertFalse(screen.isFinishing)
        v.type(R.id.et_code, "123456")
        tapLogin(v)
        waitFor("the login") { screen.isFinishing }
        assertEquals(mapOf("mail" to "amy@example.com", "code" to "123456"), server.calls.last { it.path == "user/loginByMail" }.params)
        assertEquals("u1", ConfigStore.me.id)
        // A successful login stores both the user returned by the server and its key.
        assertEquals("key-amy", ConfigStore.userKey)
    }

    @Test
    fun phoneFormShowsServerCodesAndLogsInWithThePickedOne() {
        val screen = openLogin()
        screen.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // Selecting the tab swaps the fragment in a posted transaction, so the looper is run
        // before the form is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val form = screen.supportFragmentManager.findFragmentById(R.id.container) as PhoneLoginFragment
        val v = form.requireView()
        val codes = v.findViewById<AutoCompleteTextView>(R.id.actv_country_code)
        // "+86" is shown before the server's list arrives.
        assertEquals("+86", codes.text.toString())
        waitFor("the country codes") { codes.adapter.count == 3 }
        assertEquals(listOf("+1", "+44", "+81"), (0 until 3).map { (codes.adapter as ArrayAdapter<*>).getItem(it) })

        // Position 0 of the server's list is "+1", and the form takes it as its country code.
        codes.onItemClickListener.onItemClick(null, null, 0, 0) // the user picks "+1"
        assertEquals("+1", form.countryCode)
        v.type(R.id.et_phone, "5550100")
        v.type(R.id.et_code, "123456")
        v.findViewById<CheckBox>(R.id.cb_agreement).performClick()
        tapLogin(v)
        waitFor("the login") { screen.isFinishing }
        assertEquals(mapOf("areaCode" to "+1", "phone" to "5550100", "code" to "123456"), server.calls.last { it.path == "user/loginByPhone" }.params)
        assertEquals("u1", ConfigStore.me.id)
    }

    @Test
    fun formsKeepWorkingWhenTheirViewIsMadeAgain() { // detach and attach: initViews wires the new view
        val screen = openLogin()
        for ((tab, field, text) in listOf(Triple(0, R.id.et_mail, "amy@example.com"), Triple(1, R.id.et_phone, "5550100"))) {
            screen.findViewById<TabLayout>(R.id.tabs).getTabAt(tab)!!.select()
            shadowOf(Looper.getMainLooper()).idle()
            val fm = screen.supportFragmentManager
            val form = fm.findFragmentById(R.id.container)!!
            // Detaching destroys the form's view and attaching makes a new one, so the listeners
            // must be wired to the new view.
            fm.beginTransaction().detach(form).commitNow()
            fm.beginTransaction().attach(form).commitNow()
            val v = form.requireView()
            v.type(field, text)
            v.type(R.id.et_code, "123456")
            v.findViewById<CheckBox>(R.id.cb_agreement).performClick()
            // The rebuilt view enables login once it is filled and ticked, just as the first view
            // did.
            assertTrue(v.loginButton().isEnabled)
        }
    }
}
