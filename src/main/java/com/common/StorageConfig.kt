package com.common

import android.os.Environment

object StorageConfig {
    /** Public directory of the account backup before Android 11 (the same Downloads folder as from Android 11 on). */
    @JvmField
    val dirName: String = Environment.DIRECTORY_DOWNLOADS
}
