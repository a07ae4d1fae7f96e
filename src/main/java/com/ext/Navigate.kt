package com.ext

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.router.Router

// Opens a route from this context.
fun Context.navigate(uri: Uri, bundle: Bundle, options: Any?, target: Any?) = Router.open(this, uri, bundle, options, target)
