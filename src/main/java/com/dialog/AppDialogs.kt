/*
 * Five dialog classes that each, on creation, call showButtons with their text and hand it
 * ActionDispatcher handlers built from the dialog and a kind number of its own. NoticeDialog,
 * TipDialog and MessageDialog pass only a confirm handler, so their cancel button is hidden.
 * ConfirmDialog gives both buttons dispatcher handlers.
 */
package com.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.talrolio.ActionDispatcher

// The app's simple dialogs showing a text; their buttons dismiss them through ActionDispatcher.
open class NoticeDialog(context: Context, val text: CharSequence = "") : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run before showButtons, which sets the dialog's content view.
        super.onCreate(savedInstanceState)
        showButtons(text, ActionDispatcher(this, 11)::invoke)
    }
}

open class TipDialog(context: Context, val text: CharSequence = "") : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showButtons(text, ActionDispatcher(this, 12)::invoke)
    }
}

open class MessageDialog(context: Context, val text: CharSequence = "") : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showButtons(text, ActionDispatcher(this, 15)::invoke)
    }
}

// Runs onConfirm when its confirm button is pressed.
open class ConfirmDialog(context: Context, val text: CharSequence = "") : Dialog(context) {
    var onConfirm: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both buttons stay visible because both handlers are non-null: kind 10 for confirm and
        // kind 13 for cancel.
        showButtons(text, ActionDispatcher(this, 10)::invoke, ActionDispatcher(this, 13)::invoke)
    }
}

// confirmed tells the dismiss listener whether the choice was confirmed.
open class ChoiceDialog(context: Context, val text: CharSequence = "") : Dialog(context) {
    var confirmed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancel only dismisses and never touches confirmed, so whatever value confirmed holds at
        // that moment is what the dismiss listener sees.
        showButtons(text, ActionDispatcher(this, 14)::invoke, { dismiss() })
    }
}
