/*
 * Wraps MMKV.encode(String, float) as a Kotlin three-argument function taking the store, the key
 * and the value, and returning whether the write succeeded. The shared INSTANCE can be handed to
 * MMKV-backed delegates.
 */
package com.dralafen;

import com.tencent.mmkv.MMKV;

public final class EncodeFloatRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final EncodeFloatRef INSTANCE = new EncodeFloatRef();

    public EncodeFloatRef() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;F)Z", 0);
    }

    public final java.lang.Boolean invoke(MMKV mmkv, java.lang.String str, float f) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mmkv, "p0");
        // A null store fails the parameter check before anything is written.
        return Boolean.valueOf(mmkv.encode(str, f));
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        // Any boxed Number is converted with floatValue, so a Double or Integer also works, and a
        // null value throws NullPointerException.
        return invoke((MMKV) obj, (java.lang.String) obj2, ((java.lang.Number) obj3).floatValue());
    }
}
