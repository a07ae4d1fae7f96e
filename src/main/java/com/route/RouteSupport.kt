/*
 * Builds RouteArgs from a uri and a label through RouteArgs.of.
 */
package com.route

import android.net.Uri
import com.util.RouteArgs

object RouteSupport {
    fun target(uri: Uri, label: String): RouteArgs = RouteArgs.of(uri, label)
}
