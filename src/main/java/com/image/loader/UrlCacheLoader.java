/*
 * Builds Glide LoadData that fetches a GlideUrl with HttpUrlFetcher, using the TIMEOUT option from
 * the request. When a cache is given, buildLoadData first swaps the model for an equal cached
 * instance or stores it, keyed by values from mC9.m64. handles accepts any GlideUrl.
 */
package com.image.loader;

import com.Gn5.SIZ;
import com.Gn5.mC9;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;

/**
 * Loads GlideUrl models. With a model cache, equal URLs share one instance. Without one, each call
 * keeps its own model.
 */
public final class UrlCacheLoader implements ModelLoader {
    /**
     * Defaults to 2500, so a request without this option fetches with that HttpUrlFetcher timeout.
     * The key string is Glide's own, so a value set for Glide's URL loader applies here too.
     */
    public static final Option TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    public final com.XGc.u2N modelCache;

    public UrlCacheLoader(com.XGc.u2N modelCache) {
        this.modelCache = modelCache;
    }

    @Override // com.bumptech.glide.load.model.ModelLoader
    public final boolean handles(Object model) {
        GlideUrl url = (GlideUrl) model;
        return true;
    }

    @Override // com.bumptech.glide.load.model.ModelLoader
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl url = (GlideUrl) model;
        com.XGc.u2N cache = this.modelCache;
        if (cache != null) {
            // reuse an equal cached model instance, or cache this one
            mC9 key = mC9.m64(url);
            LruCache entries = (SIZ) cache.acs;
            Object cached = entries.get(key);
            ArrayDeque keyPool = mC9.gzN;
            // The lookup key goes back to the shared static pool under its lock, since loads can
            // run on several threads. The put below therefore makes a fresh key rather than keep
            // one another thread may take from the pool.
            synchronized (keyPool) {
                keyPool.offer(key);
            }
            GlideUrl cachedUrl = (GlideUrl) cached;
            if (cachedUrl == null) {
                entries.put(mC9.m64(url), url);
            } else {
                url = cachedUrl;
            }
        }
        int intValue = (Integer) options.get(TIMEOUT);
        return new LoadData(url, new HttpUrlFetcher(url, intValue));
    }
}
