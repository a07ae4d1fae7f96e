package com.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

// One of the app's OkHttp interceptors; what it adds to a call is not in this slice, so the call passes through.
public final class NetworkInterceptor implements Interceptor {
    public final int kind;

    public NetworkInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
