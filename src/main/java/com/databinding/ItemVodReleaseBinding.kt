/*
 * Renders one VodRelease into a root that must be a TextView.
 */
package com.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.solrenix.film.video.data.VodRelease

// Binding of item_vod_release (variable 4 = the VodRelease): its release date and name.
class ItemVodReleaseBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
    var item: VodRelease? = null

    init {
        setRootTag(root)
    }

    /**
     * Returns true only for id 4, but re-renders for any id. Another id therefore leaves item
     * unchanged and simply redraws it.
     */
    override fun setVariable(variableId: Int, value: Any?) = (variableId == 4).also {
        if (it) item = value as VodRelease?
        executeBindings()
    }

    /**
     * A null item clears the text. Otherwise the text is the date, two spaces, then the name: date
     * D and name N give "D  N".
     */
    override fun executeBindings() {
        (root as TextView).text = item?.run { "$releaseDate  $name" }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun invalidateAll() = executeBindings()

    override fun hasPendingBindings() = false
}
