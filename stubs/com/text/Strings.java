// Stand-in for Kotlin's string-template helpers (renamed): concatenation.
package com.text;

public final class Strings {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
