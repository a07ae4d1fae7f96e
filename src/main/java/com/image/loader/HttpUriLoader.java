package com.image.loader;

import android.net.Uri;

import com.Gn5.DVv;
import com.Gn5.QcT;
import com.Gn5.wgg;
import com.ZM9.W5K;

import j$.util.DesugarCollections;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements wgg {
    public static final Set<String> ALLOWED_SCHEMES = DesugarCollections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final wgg delegate;
    public HttpUriLoader(wgg delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean m64(Object model) {
        Uri uri = (Uri) model;
        // Only http and https pass, and the match is case-sensitive. A URI without a scheme gives
        // null, which the set never contains.
        return ALLOWED_SCHEMES.contains(uri.getScheme());
    }

    @Override
    public final QcT gzN(Object model, int width, int height, W5K options) {
        Uri uri = (Uri) model;
        // The Uri goes to the delegate in string form inside DVv, with width, height and options
        // unchanged.
        return this.delegate.gzN(new DVv(uri.toString()), width, height, options);
    }
}
