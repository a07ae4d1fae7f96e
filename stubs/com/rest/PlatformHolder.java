// Stand-in for Retrofit's Platform.get() (renamed): the Android platform and its callback executor.
package com.rest;

import com.executor.MainThreadExecutor;

public final class PlatformHolder {
    public static final MainThreadExecutor executor = new MainThreadExecutor();
    public static final PlatformSupport support = new PlatformSupport();
}
