// Stand-in for Glide's ModelCache.ModelKey (obfuscated name): pooled keys (pool gzN), m64(model) takes one from the pool.
package com.Gn5;

import java.util.ArrayDeque;
import java.util.Objects;

public final class mC9 {
    public static final ArrayDeque<mC9> gzN = new ArrayDeque<>();
    private Object model;

    public static mC9 m64(Object model) {
        mC9 key;
        synchronized (gzN) {
            key = gzN.poll();
        }
        if (key == null) {
            key = new mC9();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof mC9 && Objects.equals(model, ((mC9) o).model);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(model);
    }
}
