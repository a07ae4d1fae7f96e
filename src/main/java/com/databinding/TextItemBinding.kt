/*
 * Shows a single value's name in a root that must be a TextView.
 */
package com.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodHotKey
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodSearchTab

// Binding of a list row that is one text view (the search screen's rows): variable 4 is the row's item, shown by name.
class TextItemBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
    init {
        setRootTag(root)
    }

    /**
     * Other ids return false and leave the text as it was. For id 4 a known row type shows its
     * name, any other value shows its toString, and null clears the text.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 4) return false
        (root as TextView).text = when (value) {
            is VodHotKey -> value.name
            is VodSearchSuggest -> value.name
            is VodSearchTab -> value.name
            is VodCommon -> value.name
            is com.solrenix.film.video.data.VodEpisodeItem -> value.name
            else -> value?.toString()
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    /**
     * Binding happens at once inside setVariable, so nothing is ever pending and these hooks do
     * nothing.
     */
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
}
