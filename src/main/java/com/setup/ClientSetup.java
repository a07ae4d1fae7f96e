package com.setup;

import android.app.Application;

import com.httpclient.ClientBuilder;

// Shared steps of the app's OkHttp clients. The settings they add are not in this slice; the builder keeps OkHttp's defaults.
public final class ClientSetup {
    public static void applyDefaults(ClientBuilder builder) {
    }

    public static void applyAppConfig(ClientBuilder builder, Application application) {
    }
}
