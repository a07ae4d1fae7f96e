// Stand-in for Coil's Transformation (obfuscated): gzN = cacheKey, m64 = transform(bitmap, size).
package com.WaB;

import android.graphics.Bitmap;

public interface u2N {
    String gzN();

    Bitmap m64(Bitmap bitmap, com.NZh.C56 size);
}
