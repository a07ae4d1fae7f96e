// Stand-in for Play services' Preconditions (renamed).
package com.gmsinternal;

public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
