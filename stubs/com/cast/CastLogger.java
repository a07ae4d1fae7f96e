// Stand-in for Play services' Cast Logger (renamed): debug lines go to logcat under its tag.
package com.cast;

import android.util.Log;

public final class CastLogger {
    public final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
