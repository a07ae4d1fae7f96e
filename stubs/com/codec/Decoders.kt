// Stand-ins for Media3's MediaCodecUtil decoder query (DecoderUtil) and MediaCodecInfo (DecoderInfo, only its codec capabilities); the served MediaCodecUtil does the query.
package com.codec

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

class DecoderInfo(@JvmField val capabilities: android.media.MediaCodecInfo.CodecCapabilities?)

object DecoderUtil {
    @JvmStatic fun getDecoderInfos(selector: MediaCodecSelector, format: Format, secure: Boolean, tunneling: Boolean): List<DecoderInfo> =
        MediaCodecUtil.getDecoderInfosSoftMatch(selector, format, secure, tunneling).map { DecoderInfo(it.capabilities) }
}
