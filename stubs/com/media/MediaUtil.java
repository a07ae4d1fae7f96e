// Stand-in for media3's Util (renamed): SDK level and overflow-safe scaling.
package com.media;

import java.math.RoundingMode;

public final class MediaUtil {
    public static final int sdkInt = androidx.media3.common.util.Util.SDK_INT;

    public static long scaleValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return androidx.media3.common.util.Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }
}
