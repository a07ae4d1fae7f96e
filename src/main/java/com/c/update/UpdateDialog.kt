package com.c.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.calrinia.ClickHandler
import com.dialog.showButtons

// Offers an app update: confirm opens the page the new version is downloaded from.
class UpdateDialog(context: Context, val info: UpdateInfo, val text: CharSequence = "") : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showButtons(text, ClickHandler(info, 10), { dismiss() })
    }
}
