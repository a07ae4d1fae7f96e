// Stand-in for Coil's MemoryCache.Builder (obfuscated name): gzN = share of the app's memory class; m64() builds an LruCache of that many bytes.
package com.blw;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public final class m64 {
    private final Context context;
    public double gzN;

    public m64(Context context) {
        this.context = context;
    }

    public LruCache<Object, Object> m64() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int maxBytes = (int) (gzN * am.getMemoryClass() * 1024 * 1024);
        return new LruCache<Object, Object>(Math.max(maxBytes, 1)) {
            @Override
            protected int sizeOf(Object key, Object value) {
                return value instanceof Bitmap ? ((Bitmap) value).getAllocationByteCount() : 1;
            }
        };
    }
}
