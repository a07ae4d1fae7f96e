// Stand-in for Kotlin's string-template helpers (renamed): appends several parts.
package com.format;

public final class Appender {
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
