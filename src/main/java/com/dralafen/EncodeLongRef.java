/*
 * Wraps MMKV.encode(String, long) as a Kotlin three-argument function that returns whether the
 * write succeeded. MmkvCodecs.longCodec pairs the shared INSTANCE with DecodeLongRef.
 */
package com.dralafen;

import com.tencent.mmkv.MMKV;

public final class EncodeLongRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final EncodeLongRef INSTANCE = new EncodeLongRef();

    public EncodeLongRef() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;J)Z", 0);
    }

    public final java.lang.Boolean invoke(MMKV mmkv, java.lang.String str, long j) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mmkv, "p0");
        // A null store fails the parameter check before anything is written.
        return Boolean.valueOf(mmkv.encode(str, j));
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        // Any boxed Number is converted with longValue, so an Integer value also works, and null
        // throws NullPointerException.
        return invoke((MMKV) obj, (java.lang.String) obj2, ((java.lang.Number) obj3).longValue());
    }
}
