// Stand-in for the desugar library's j$.util.Objects (the name D8 gives java.util.Objects in an app): hands on to java.util.Objects.
package j$.util;

public final class Objects {
    public static <T> T requireNonNull(T obj, String message) { return java.util.Objects.requireNonNull(obj, message); }
    public static String toString(Object o) { return java.util.Objects.toString(o); }
}
