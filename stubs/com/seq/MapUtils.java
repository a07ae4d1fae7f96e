// Stand-in for Kotlin's mapCapacity() (renamed): a HashMap capacity that holds n entries without rehashing.
package com.seq;

public final class MapUtils {
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }
}
