// Stand-in for Coil's MemoryCache; Builder: Coil's MemoryCache.Builder (maxSizePercent = share of the app's memory class; build() builds an LruCache of that many bytes).
package coil.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public interface MemoryCache {
    final class Builder {
        private final Context context;
        public double maxSizePercent;

        public Builder(Context context) {
            this.context = context;
        }

        public LruCache<Object, Object> build() {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            int maxBytes = (int) (maxSizePercent * am.getMemoryClass() * 1024 * 1024);
            return new LruCache<Object, Object>(Math.max(maxBytes, 1)) {
                @Override
                protected int sizeOf(Object key, Object value) {
                    return value instanceof Bitmap ? ((Bitmap) value).getAllocationByteCount() : 1;
                }
            };
        }
    }
}
