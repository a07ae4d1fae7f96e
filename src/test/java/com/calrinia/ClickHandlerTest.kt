/*
 * UI checks that kind-coded ClickHandler and ActionRunnable calls drive Material widgets: a text
 * field's dropdown, clear and password end icons, and the date picker's header toggle, each judged
 * by the widgets' state afterwards.
 */
package com.calrinia

import android.text.method.PasswordTransformationMethod as Password
import android.view.View
import android.widget.*
import com.endicon.*
import com.evnora.ActionRunnable
import com.google.android.material.R
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.testing.*
import org.junit.Assert.*
import org.junit.Test

class ClickHandlerTest : UiTest() {
    @Test
    fun textFieldEndIcons() { // ClickHandler 13-15 and ActionRunnable 4-6
        val a = act(); val l = TextInputLayout(a); val e = AutoCompleteTextView(a)
        e.setAdapter(ArrayAdapter(a, android.R.layout.simple_list_item_1, arrayOf("x")))
        l.addView(e); l.endIconMode = TextInputLayout.END_ICON_CUSTOM; a.setContentView(l)
        val icon = l.findViewById<View>(R.id.text_input_end_icon)
        fun click(helper: Any, type: Int) = ClickHandler(helper, type).onClick(icon)
        click(DropdownIconHelper(l), 14)
        // The kind-14 click and the delegate's kind-5 runnable together must leave the popup open,
        // the delegate's flag set and the icon activated.
        val d = DropdownIconDelegate(l, e); ActionRunnable(d, 5).run()
        assertTrue(e.isPopupShowing && d.popupShowing && icon.isActivated)
        // Filtering is off for this setText; the kind-13 clear then empties the text and hides the
        // icon, and kind 4 shows it again.
        e.setText("abc", false); click(ClearTextIconHelper(l), 13)
        assertTrue(e.text.isEmpty() && !l.isEndIconVisible)
        ActionRunnable(ClearIconDelegate(l), 4).run()
        assertTrue(l.isEndIconVisible)
        // With the cursor at 1, the first toggle removes the masking yet keeps the cursor there;
        // the second restores masking and deactivates the icon.
        e.setText("pw", false); e.transformationMethod = Password.getInstance(); e.setSelection(1)
        click(PasswordIconHelper(l), 15)
        assertTrue(e.transformationMethod == null && e.selectionEnd == 1 && icon.isActivated)
        click(PasswordIconHelper(l), 15)
        assertTrue(e.transformationMethod is Password && !icon.isActivated)
        idle(); ActionRunnable(l, 6).run()
        assertTrue(e.isLayoutRequested)
    }

    @Test
    fun datePickerHeaderToggle() {
        val p = MaterialDatePicker.Builder.datePicker().build(); p.show(act().supportFragmentManager, "d"); idle()
        val toggle = p.requireDialog().findViewById<CheckableImageButton>(R.id.mtrl_picker_header_toggle)
        // Kind 17 on the header toggle checks it and puts the text-input picker into the calendar
        // frame.
        ClickHandler(p, 17).onClick(toggle)
        assertTrue(toggle.isChecked)
        assertEquals("MaterialTextInputPicker", p.childFragmentManager.findFragmentById(R.id.mtrl_calendar_frame)!!.javaClass.simpleName)
    }
}
