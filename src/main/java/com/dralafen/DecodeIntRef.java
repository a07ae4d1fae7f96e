/*
 * Wraps MMKV.decodeInt as a Kotlin three-argument function taking the store, the key and a default
 * int. MmkvCodecs.intCodec pairs the shared INSTANCE with an encode reference.
 */
package com.dralafen;

import com.tencent.mmkv.MMKV;

public final class DecodeIntRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final DecodeIntRef INSTANCE = new DecodeIntRef();

    public DecodeIntRef() {
        super(3, MMKV.class, "decodeInt", "decodeInt(Ljava/lang/String;I)I", 0);
    }

    /**
     * A null store fails the parameter check before anything is read.
     */
    public final java.lang.Integer invoke(MMKV mmkv, java.lang.String str, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mmkv, "p0");
        return Integer.valueOf(mmkv.decodeInt(str, i));
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        // The default arrives boxed. Any Number is narrowed with intValue, and a null default
        // throws NullPointerException.
        return invoke((MMKV) obj, (java.lang.String) obj2, ((java.lang.Number) obj3).intValue());
    }
}
