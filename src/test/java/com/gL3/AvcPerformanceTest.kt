/*
 * Checks PlayerUtils2.getAvcPerformanceLevel against a shadow codec list that holds either no AVC
 * decoder or one decoder that declares a single performance point at 60 fps. Each call to level
 * clears both the shadow list and the decoder cache, so earlier results never leak into later
 * ones.
 */
package com.gL3

import android.media.MediaFormat
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

@RunWith(RobolectricTestRunner::class)
class AvcPerformanceTest {
    /**
     * Both resets are needed: otherwise the list keeps earlier codecs and the cached decoder info
     * hides the newly added one.
     */
    private fun level(point: String?): Int {
        ShadowMediaCodecList.reset()
        MediaCodecUtil.clearDecoderInfoCache()
        if (point != null) {
            // A single performance point for the given size, from 60 to 60 fps.
            val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, "video/avc"); setString("performance-point-$point-range", "60-60") }
            val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setColorFormats(intArrayOf(0x7f420888)).build()
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.avc.decoder").setCapabilities(caps).build())
        }
        return PlayerUtils2.getAvcPerformanceLevel(false)
    }

    @Test
    fun levelTellsWhetherTheAvcDecoderCovers720p60() {
        // No decoder gives 0, a 1920x1080 point (covers 720p60) gives 2, and a 640x480 point (does
        // not) gives 1.
        assertEquals(listOf(0, 2, 1), listOf(level(null), level("1920x1080"), level("640x480")))
    }
}
