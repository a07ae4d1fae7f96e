/*
 * Static helpers that log at debug or info level under the tag "App" unless a tag is given, look
 * up resource strings through the application context, and read a page's saved tab index from
 * MMKV.
 */
package com.dralafen;

import android.util.Log;

import com.app.AppContext;
import com.tencent.mmkv.MMKV;

/** App-wide log lines, string lookups and the remembered tab of a page. */
public final class AppLogger {
    public static void log(String msg) { Log.d("App", msg); }
    public static void log(String tag, String msg) { Log.d(tag, msg); }
    public static void info(String msg) { Log.i("App", msg); }
    public static void i(String msg) { Log.i("App", msg); }

    public static String getString(int resId) {
        return AppContext.get().getString(resId);
    }

    public static int restoreCurrentTabIndex(String page) {
        // The key is "tab_index_" plus the page, so page "home" reads tab_index_home; the result
        // is 0 when nothing was stored.
        return MMKV.defaultMMKV().decodeInt("tab_index_" + page, 0);
    }
}
