// Stand-in for androidx.core's Pools.SimplePool as DirectedAcyclicGraph uses it (renamed).
package com.pool;

import androidx.core.util.Pools;

public final class ObjectPool extends Pools.SimplePool {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
