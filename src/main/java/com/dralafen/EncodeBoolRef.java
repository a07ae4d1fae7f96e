/*
 * An arity-3 function reference to MMKV.encode(String, boolean). invoke takes the MMKV instance, a
 * key and a Boolean value, writes the value, and returns MMKV's result.
 */
package com.dralafen;

import com.tencent.mmkv.MMKV;

/**
 * Writer for MMKV.encode(key, boolean). It returns MMKV's success flag boxed as a Boolean.
 */
public final class EncodeBoolRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final EncodeBoolRef INSTANCE = new EncodeBoolRef();

    public EncodeBoolRef() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Z)Z", 0);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "p0");
        // The value is unboxed, so a null Boolean throws NullPointerException instead of being
        // written.
        return ((MMKV) obj).encode((java.lang.String) obj2, (boolean) (java.lang.Boolean) obj3);
    }
}
