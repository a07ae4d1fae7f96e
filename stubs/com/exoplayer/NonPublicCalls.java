// Stand-in for the app copy's direct calls to non-public members of served ExoPlayer classes (private lambdas,
// protected methods; obfuscated names in the copy): reached by reflection on the real member.
package com.exoplayer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class NonPublicCalls {
    /** Calls owner's declared member name on receiver (null for a static member). */
    public static Object call(Class<?> owner, String name, Object receiver, Object... args) {
        for (Method m : owner.getDeclaredMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
            m.setAccessible(true);
            try {
                return m.invoke(receiver, args);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new NoSuchMethodError(owner.getName() + "." + name);
    }
}
