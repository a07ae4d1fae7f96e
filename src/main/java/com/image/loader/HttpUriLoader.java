/*
 * Adapts Android Uris to Glide. handles accepts a Uri only when its scheme is http or https, and
 * buildLoadData wraps the Uri's string in a GlideUrl for another ModelLoader to load. Both methods
 * cast the model to Uri, so any other model throws ClassCastException.
 */
package com.image.loader;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import j$.util.DesugarCollections;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements ModelLoader {
    /**
     * Matching is exact, so a null scheme or an upper-case one such as "HTTP" is rejected.
     */
    public static final Set<String> ALLOWED_SCHEMES = DesugarCollections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final ModelLoader delegate;
    public HttpUriLoader(ModelLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return ALLOWED_SCHEMES.contains(uri.getScheme());
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // The Uri goes to the delegate in string form inside GlideUrl, with width, height and options
        // unchanged.
        return this.delegate.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
    }
}
