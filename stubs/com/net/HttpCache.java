// Stand-in for OkHttp's Cache as the app builds it (one-argument constructor, clear()): wraps a real okhttp3.Cache.
package com.net;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;

public final class HttpCache {
    // The callers give no size; 10 MiB per cache directory.
    public final Cache cache;

    public HttpCache(File directory) {
        cache = new Cache(directory, 10L * 1024 * 1024);
    }

    public void clear() throws IOException {
        cache.evictAll();
    }
}
