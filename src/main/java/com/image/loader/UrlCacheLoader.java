package com.image.loader;

import com.DI8.I9l;
import com.Gn5.DVv;
import com.Gn5.QcT;
import com.Gn5.SIZ;
import com.Gn5.mC9;
import com.Gn5.wgg;
import com.ZM9.W5K;
import com.ZM9.uZR;

import java.util.ArrayDeque;

/**
 * Loads DVv models. With a model cache, equal URLs share one instance. Without one, each call
 * keeps its own model.
 */
public final class UrlCacheLoader implements wgg {
    public static final uZR TIMEOUT = uZR.m64(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final com.XGc.u2N modelCache;

    public UrlCacheLoader(com.XGc.u2N modelCache) {
        this.modelCache = modelCache;
    }

    @Override // com.Gn5.wgg
    public final boolean m64(Object model) {
        DVv url = (DVv) model;
        return true;
    }

    @Override // com.Gn5.wgg
    public final QcT gzN(Object model, int width, int height, W5K options) {
        DVv url = (DVv) model;
        com.XGc.u2N cache = this.modelCache;
        if (cache != null) {
            // reuse an equal cached model instance, or cache this one
            mC9 key = mC9.m64(url);
            I9l entries = (SIZ) cache.acs;
            Object cached = entries.m64(key);
            ArrayDeque keyPool = mC9.gzN;
            synchronized (keyPool) {
                keyPool.offer(key);
            }
            DVv cachedUrl = (DVv) cached;
            if (cachedUrl == null) {
                entries.hoM(mC9.m64(url), url);
            } else {
                url = cachedUrl;
            }
        }
        // TIMEOUT is declared with 2500. The value read here goes to the fetcher with the URL.
        int intValue = (Integer) options.u2N(TIMEOUT);
        return new QcT(url, new com.Oa9.W5K(url, intValue));
    }
}
