/*
 * Three Dialog subclasses differ only in the ActionDispatcher kind (2, 3 or 4) their first button
 * runs; each builds its buttons in onCreate through showButtons with the constructor text, and the
 * lambda passed after it dismisses the dialog.
 */
package com.security

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.dialog.showButtons
import com.talrolio.ActionDispatcher

// Security set-up prompts; each confirm button opens its set-up route and closes the prompt.
open class SecurityPhoneDialog(context: Context, val text: CharSequence = "") : Dialog(context) {
    var inputText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Buttons are set in onCreate, so they exist only once the dialog is first shown.
        showButtons(text, ActionDispatcher(this, 2)::invoke, { dismiss() })
    }
}

open class PlayLogDialog(context: Context, val text: CharSequence = "") : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showButtons(text, ActionDispatcher(this, 3)::invoke, { dismiss() })
    }
}

open class TradeWayDialog(context: Context, val text: CharSequence = "") : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showButtons(text, ActionDispatcher(this, 4)::invoke, { dismiss() })
    }
}
