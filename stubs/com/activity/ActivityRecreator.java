// Stand-in for androidx.core ActivityRecreator's reflective ActivityThread.performStopActivity lookups (package-private there).
package com.activity;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static final Method performStop3Params = find(IBinder.class, boolean.class, String.class);
    public static final Method performStop2Params = find(IBinder.class, boolean.class);

    private static Method find(Class<?>... params) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", params);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
