// Stand-in for the analytics SDK's event logger: events go to the log.
package com.analytics;

import android.util.Log;

public final class Analytics {
    public static void logEvent(String name) {
        Log.i("Analytics", name);
    }
}
