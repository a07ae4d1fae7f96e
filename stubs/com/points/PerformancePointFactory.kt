// Stand-in for an R8 API-model outline (obfuscated): the 1280x720 at 60 fps performance point Media3 checks H.264 decoders against.
package com.points

import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint

object PerformancePointFactory {
    @JvmStatic fun create() = PerformancePoint(1280, 720, 60)
}
