// Stand-in for Guava's MathPreconditions (package-private in Guava; renamed): the checks the app's math helpers call.
package com.check;

public final class Checks {
    public static void checkRoundingUnnecessary(boolean condition) {
        if (!condition) throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
    }

    public static long checkNonNegative(long x, String role) {
        if (x < 0) throw new IllegalArgumentException(role + " (" + x + ") must be >= 0");
        return x;
    }
}
