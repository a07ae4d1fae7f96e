/*
 * Builds its content in onCreate, after super, through showButtons, passing the dialog text and
 * ActionDispatcher kind 7 bound to this dialog as the button handler.
 */
package com.popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.dialog.showButtons
import com.talrolio.ActionDispatcher

// An information popup closed by its button.
open class InfoDialog(context: Context, val text: CharSequence = "") : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showButtons(text, ActionDispatcher(this, 7)::invoke)
    }
}
