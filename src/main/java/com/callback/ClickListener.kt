/*
 * Only kind 4 acts; it goes back through the dispatcher, so registered back callbacks run first.
 */
package com.callback

import android.view.View
import androidx.activity.ComponentActivity

// Screen buttons by kind: 4 goes back.
class ClickListener(val activity: ComponentActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 4) activity.onBackPressedDispatcher.onBackPressed()
    }
}
