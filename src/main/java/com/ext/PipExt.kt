package com.ext

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/** Picture-in-picture exists on this device (API 26+ and the system feature). */
fun Context.isPipAvailable() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
