/*
 * Passes the route URI's "k" query parameter to onValue when the request's context is a
 * StringListener; otherwise, or without "k", nothing happens.
 */
package com.solrenix.film.video.ui.discover

import com.dralafen.StringListener
import com.router.RouteCall
import com.router.RouteRequest

class VodSearchRouteCall : RouteCall {
    override fun call(request: RouteRequest) {
        val requireActivity = request.context
        val callback = if (requireActivity is StringListener) requireActivity else null
        callback?.run {
            request.uri.getQueryParameter("k")?.let {
                onValue(it)
            }
        }
    }
}
