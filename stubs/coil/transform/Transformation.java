// Stand-in for Coil's Transformation: getCacheKey() = cacheKey, transform(bitmap, size).
package coil.transform;

import android.graphics.Bitmap;

public interface Transformation {
    String getCacheKey();

    Bitmap transform(Bitmap bitmap, coil.size.Size size);
}
