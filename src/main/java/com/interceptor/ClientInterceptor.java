package com.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

// One of the app's OkHttp interceptors; what it adds to a call is not in this slice, so the call passes through.
public final class ClientInterceptor implements Interceptor {
    public final int kind;

    public ClientInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
