package com.c.ui.state

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** Empty/error state view: an image, a text and up to two buttons. */
class SimpleStateView(context: Context) : LinearLayout(context) {
    val vImage = ImageView(context)
    val vText = TextView(context)
    val vButtonLeft = Button(context)
    val vButton = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(vImage)
        addView(vText)
        addView(LinearLayout(context).apply { gravity = Gravity.CENTER; addView(vButtonLeft); addView(vButton) })
        resetState()
        style?.invoke(this)
    }

    /** Back to no image, no text and no buttons. */
    fun resetState() {
        vImage.setImageDrawable(null)
        vText.text = ""
        vButtonLeft.text = ""
        vButton.text = ""
    }

    fun setTextColor(colorRes: Int) = vText.setTextColor(context.getColor(colorRes))

    fun setImage(resId: Int) = vImage.setImageResource(resId)

    companion object {
        /** The app's style, applied to each new state view (set at start-up). */
        @JvmField
        var style: ((Any?) -> Any?)? = null

        /** Shows only the parts that have content. */
        @JvmStatic
        fun 更新空状态的显示(view: SimpleStateView) {
            view.vImage.visibility = if (view.vImage.drawable != null) View.VISIBLE else View.GONE
            view.vText.visibility = if (view.vText.text.isNotEmpty()) View.VISIBLE else View.GONE
            view.vButtonLeft.visibility = if (view.vButtonLeft.text.isNotEmpty()) View.VISIBLE else View.GONE
            view.vButton.visibility = if (view.vButton.text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
