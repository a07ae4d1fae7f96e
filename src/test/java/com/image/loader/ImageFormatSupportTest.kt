package com.image.loader

import androidx.media3.common.Format
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageFormatSupportTest {
    @Test
    fun bitmapFactoryTypesAreHandledOtherImagesAreAnUnsupportedSubtype() {
        val factory = TypedWrapper(0)
        val support = listOf("image/png", "image/heic", "image/avif", "image/x-icon", "video/mp4", null)
            .map { factory.getFormatSupport(Format.Builder().setSampleMimeType(it).build()) }
        // handled (4), unsupported subtype (1), unsupported type (0), each with the primary-decoder bit (128); SDK 35 decodes HEIC and AVIF
        assertEquals(listOf(132, 132, 132, 129, 128, 128), support)
    }
}
