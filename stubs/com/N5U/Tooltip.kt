// Stand-ins for appcompat's TooltipCompat.Api26Impl (ERz) and TooltipCompatHandler (QRM), obfuscated copies; the served TooltipCompat does the work and tracks pending/active tooltips itself.
package com.N5U

import android.view.View
import androidx.appcompat.widget.TooltipCompat

object ERz {
    @JvmStatic fun m64(view: View, text: CharSequence?) { view.tooltipText = text }
}

class QRM(@JvmField val wgg: View, text: CharSequence?) {
    init { TooltipCompat.setTooltipText(wgg, text) }

    fun m64() = TooltipCompat.setTooltipText(wgg, null)

    companion object {
        @JvmField var tYG: QRM? = null
        @JvmField var DmG: QRM? = null
        @JvmStatic fun gzN(handler: QRM?) { tYG = handler }
    }
}
