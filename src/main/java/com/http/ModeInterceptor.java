package com.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

// One of the app's OkHttp interceptors; what it adds to a call is not in this slice, so the call passes through.
public final class ModeInterceptor implements Interceptor {
    public final int mode;

    public ModeInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
