// Stand-in for an R8-outlined Kotlin helper (obfuscated): the KProperty of a delegated var, made by the given reflection factory.
package com.C0D;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty;

public final class SK7 {
    public static KProperty hoM(Class owner, String name, String signature, int flags, ReflectionFactory factory) {
        return factory.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, flags));
    }
}
