package com.request;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

// The app's first "api" interceptor; what it adds to a call is not in this slice, so the call passes through.
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
