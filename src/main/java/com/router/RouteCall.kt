package com.router

// A route handled by code instead of a screen.
interface RouteCall {
    fun call(request: RouteRequest)
}
