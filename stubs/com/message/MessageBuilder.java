// Stand-in for a string-concatenation helper (R8-outlined; renamed): appends a value and a suffix to a message start.
package com.message;

public final class MessageBuilder {
    public static String finish(Object start, long value, String suffix) { return String.valueOf(start) + value + suffix; }
}
