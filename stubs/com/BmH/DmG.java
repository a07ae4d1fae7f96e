// Stand-in for kotlin.jvm.internal.Reflection's private factory (obfuscated): kotlin-reflect's factory when present, else the plain one.
package com.BmH;

import kotlin.jvm.internal.ReflectionFactory;

public final class DmG {
    public static final ReflectionFactory m64 = create();

    private static ReflectionFactory create() {
        try {
            return (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return new ReflectionFactory();
        }
    }
}
