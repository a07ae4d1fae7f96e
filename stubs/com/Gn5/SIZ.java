// Stand-in for the LruCache inside Glide's ModelCache (obfuscated name): an evicted key goes back to the ModelKey pool.
package com.Gn5;

public final class SIZ extends com.bumptech.glide.util.LruCache {
    public SIZ(long maxSize) {
        super(maxSize);
    }

    @Override
    protected void onItemEvicted(Object key, Object value) {
        synchronized (mC9.gzN) {
            mC9.gzN.offer((mC9) key);
        }
    }
}
