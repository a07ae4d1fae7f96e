// Stand-in for androidx ExifInterface (obfuscated copy): tags are read by the platform android.media.ExifInterface, which decodes values itself.
package com.FfK

import java.io.InputStream
import java.nio.ByteOrder

class DVv(input: InputStream) {
    private val exif = android.media.ExifInterface(input)
    @JvmField val eww: ByteOrder? = null

    fun u2N(tag: String): Attribute? = exif.getAttribute(tag)?.let { Attribute(it) }

    class Attribute(private val value: String) {
        fun Pun(order: ByteOrder?): Int = value.trim().toInt()
    }
}
