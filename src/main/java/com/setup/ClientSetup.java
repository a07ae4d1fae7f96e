package com.setup;

import android.app.Application;

import com.interceptor.ClientInterceptor;

import okhttp3.OkHttpClient;

// Shared steps of the app's OkHttp clients. applyDefaults: the settings it adds are not in this slice, so the builder
// keeps OkHttp's defaults. applyAppConfig (the clients of the app's own servers): calls go to the API host of the
// settings and carry the app's identity headers (ClientInterceptor 0 and 1).
public final class ClientSetup {
    public static void applyDefaults(OkHttpClient.Builder builder) {
    }

    public static void applyAppConfig(OkHttpClient.Builder builder, Application application) {
        builder.interceptors().add(new ClientInterceptor(0));
        builder.interceptors().add(new ClientInterceptor(1));
    }
}
