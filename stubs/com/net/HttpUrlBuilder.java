// Stand-in for OkHttp's HttpUrl.Builder parse(base, input)/build() pair (parse is internal in okhttp3): yields a real okhttp3.HttpUrl.
package com.net;

import okhttp3.HttpUrl;

public final class HttpUrlBuilder {
    private HttpUrl url;

    public HttpUrlBuilder parse(HttpUrl base, String input) {
        HttpUrl.Builder resolved = base == null ? null : base.newBuilder(input);
        url = resolved != null ? resolved.build() : HttpUrl.get(input);
        return this;
    }

    public HttpUrl build() {
        return url;
    }
}
