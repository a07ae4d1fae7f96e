package com.security

import android.app.Dialog
import android.content.Context

// Security set-up prompts; each button opens its set-up route and closes the prompt.
open class SecurityPhoneDialog(context: Context) : Dialog(context) {
    var inputText = ""
}

open class PlayLogDialog(context: Context) : Dialog(context)

open class TradeWayDialog(context: Context) : Dialog(context)
