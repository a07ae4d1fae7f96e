// Stand-in for OkHttp's Request.Builder in an R8-merged class (obfuscated; kind 14): pxp = url, IuK = method, hoM = build.
package com.C0D;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class MOl {
    public final int kind;
    private final Request.Builder builder = new Request.Builder();

    public MOl(int kind) {
        this.kind = kind;
    }

    public MOl pxp(String url) {
        builder.url(url);
        return this;
    }

    public MOl IuK(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public Request hoM() {
        return builder.build();
    }
}
