package com.util;

import android.net.Uri;

// Extra argument of a route request: the route uri and a label.
public final class RouteArgs {
    public final Uri uri;
    public final String label;

    private RouteArgs(Uri uri, String label) {
        this.uri = uri;
        this.label = label;
    }

    public static RouteArgs of(Uri uri, String label) {
        return new RouteArgs(uri, label);
    }
}
