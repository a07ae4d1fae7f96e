// Stand-in for androidx.core's Pools.SimplePool (renamed): hands on to the real pool.
package com.pools;

import androidx.core.util.Pools;

public class ArrayPool extends Pools.SimplePool<Object> {
    public ArrayPool(int maxPoolSize) { super(maxPoolSize); }
}
