package com.interceptor;

import com.dralafen.MmkvSettings;
import com.registry.Registry;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// The app's OkHttp interceptors, by kind: 0 sends the call to the API server set in the settings (lastTxtDomain),
// 1 adds the app's User-Agent and device headers made at start-up; other kinds pass the call through.
public final class ClientInterceptor implements Interceptor {
    public final int kind;

    public ClientInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (kind == 0) {
            String domain = MmkvSettings.INSTANCE.getLastTxtDomain();
            HttpUrl server = domain == null ? null : HttpUrl.parse(domain);
            if (server != null) {
                request = request.newBuilder().url(request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()).build();
            }
        } else if (kind == 1) {
            Request.Builder builder = request.newBuilder();
            String userAgent = Registry.INSTANCE.get(String.class, "userAgent");
            String device = Registry.INSTANCE.get(String.class, "device");
            if (userAgent != null) builder.header("User-Agent", userAgent);
            if (device != null) builder.header("device", device);
            request = builder.build();
        }
        return chain.proceed(request);
    }
}
