package com.router

import android.content.Context
import android.net.Uri

// An opened route: where it was opened from and its address.
class RouteRequest(val context: Context, val uri: Uri)
