// Stand-in for kotlin.Result's constructor-impl (its JVM name has a hyphen, not callable from Java): a Result value is the value itself.
package com.outcome;

public final class Outcome {
    public static Object constructor_impl(Object value) {
        return value;
    }
}
