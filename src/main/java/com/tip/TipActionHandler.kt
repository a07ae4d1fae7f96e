/*
 * Acts on a server tip from either an activity or a fragment; both reduce to a context, then a
 * non-empty message shows as a short toast and a non-empty url opens in a viewing activity.
 */
package com.tip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.c.data.TipAction

/** Shows the server's tip to the user and opens its link when it has one. */
object TipActionHandler {
    @JvmStatic
    fun handleInActivity(activity: Activity, action: TipAction) = handle(activity, action)

    /**
     * requireContext throws when the fragment is not attached.
     */
    @JvmStatic
    fun handleInFragment(fragment: Fragment, action: TipAction) = handle(fragment.requireContext(), action)

    private fun handle(context: Context, action: TipAction) {
        if (action.msg.isNotEmpty()) Toast.makeText(context, action.msg, Toast.LENGTH_SHORT).show()
        if (action.url.isNotEmpty()) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
    }
}
