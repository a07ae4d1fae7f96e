/*
 * Any editor action from the box, whatever its actionId, hides the keyboard and re-applies the
 * current keyword.
 */
package com.search

import android.view.KeyEvent
import android.widget.TextView
import com.keyboard.hideKeyboard
import com.solrenix.film.video.ui.discover.VodSearchActivity

// The keyboard's search key searches the typed keyword.
class SearchEditorAction(val activity: VodSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        v.hideKeyboard()
        activity.applyKeyword(activity.keyword)
        // True marks the action as handled.
        return true
    }
}
