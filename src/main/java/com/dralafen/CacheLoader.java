package com.dralafen;

import kotlin.coroutines.Continuation;

// Loads values of the process-wide KeyedCache.
public final class CacheLoader {
    // The cached value of key (null when absent); it never suspends.
    public static Object load(CacheLoader loader, Object key, Continuation continuation) {
        return KeyedCache.entries.get(key);
    }
}
