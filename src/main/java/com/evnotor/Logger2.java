/*
 * Static helpers over AppLogger and StringBuilder: logging with a given tag, or with a label
 * joined to a count or message; building a message from a number in two steps; and passing a grant
 * to a permission callback.
 */
package com.evnotor;

import com.dralafen.AppLogger;
import com.permission.PermissionCallback;

import java.util.List;

/** Log lines and message builders shared by several helpers. */
public final class Logger2 {
    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        AppLogger.log(tag, String.valueOf(msg));
    }

    public static void logCount(int count, String label) {
        AppLogger.log(label + count);
    }

    public static void logError(String label, String msg) {
        AppLogger.log(label + msg);
    }

    /**
     * This starts a builder; for example, (5, "got ", " items") gives "got 5 items". The other
     * overload then appends two more strings and returns the finished text.
     */
    public static StringBuilder buildMessage(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String buildMessage(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** Reports an already granted request to the callback. */
    public static void notifyGranted(List<String> granted, boolean allGranted, PermissionCallback callback) {
        if (callback != null) callback.onGranted(granted, allGranted);
    }
}
