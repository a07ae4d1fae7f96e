package com.dialog

import android.app.Dialog
import android.content.Context

// The app's simple dialogs; their buttons dismiss them through ActionDispatcher.
open class NoticeDialog(context: Context) : Dialog(context)

open class TipDialog(context: Context) : Dialog(context)

open class MessageDialog(context: Context) : Dialog(context)

// Runs onConfirm when its confirm button is pressed.
open class ConfirmDialog(context: Context) : Dialog(context) {
    var onConfirm: () -> Unit = {}
}

// confirmed tells the dismiss listener whether the choice was confirmed.
open class ChoiceDialog(context: Context) : Dialog(context) {
    var confirmed = false
}
