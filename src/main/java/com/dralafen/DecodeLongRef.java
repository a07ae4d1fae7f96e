/*
 * Wraps MMKV.decodeLong as a Kotlin three-argument function taking the store, the key and a
 * default long. MmkvCodecs.longCodec pairs the shared INSTANCE with EncodeLongRef.
 */
package com.dralafen;

import com.tencent.mmkv.MMKV;

public final class DecodeLongRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final DecodeLongRef INSTANCE = new DecodeLongRef();

    public DecodeLongRef() {
        super(3, MMKV.class, "decodeLong", "decodeLong(Ljava/lang/String;J)J", 0);
    }

    public final java.lang.Long invoke(MMKV mmkv, java.lang.String str, long j) {
        // A null store fails the parameter check before anything is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mmkv, "p0");
        return Long.valueOf(mmkv.decodeLong(str, j));
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        // Any boxed Number is widened or narrowed with longValue, so an Integer default also
        // works. A null default throws NullPointerException.
        return invoke((MMKV) obj, (java.lang.String) obj2, ((java.lang.Number) obj3).longValue());
    }
}
