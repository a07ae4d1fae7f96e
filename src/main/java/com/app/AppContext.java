package com.app;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The running Application, set by the App class when the process starts. */
public final class AppContext {
    public static Application application;
    // No advertising-id service runs here, so the id is empty.
    public static final Lazy<String> gaid = LazyKt.lazy(() -> "");

    public static Application get() {
        return application;
    }
}
