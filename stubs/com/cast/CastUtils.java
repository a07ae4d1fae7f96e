// Stand-in for Play services' Cast utility equality check (renamed).
package com.cast;

import java.util.Objects;

public final class CastUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
