// Stand-in for media3 MediaCodecUtil's private ScoreProvider (renamed): a decoder's sort score.
package com.codec;

public interface FormatSelector {
    int getScore(Object decoderInfo);
}
