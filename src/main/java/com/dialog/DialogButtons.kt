package com.dialog

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.solrenix.film.video.R

// Shows a dialog's layout (dialog_buttons): its text, a confirm and a cancel button with the given click handlers
// (a button without one is hidden).
fun Dialog.showButtons(text: CharSequence, confirm: View.OnClickListener?, cancel: View.OnClickListener? = null) {
    setContentView(R.layout.dialog_buttons)
    findViewById<TextView>(R.id.dialogText).text = text
    for ((id, listener) in listOf(R.id.btnConfirm to confirm, R.id.btnCancel to cancel)) {
        findViewById<View>(id).apply { isVisible = listener != null; setOnClickListener(listener) }
    }
}
