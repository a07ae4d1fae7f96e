/*
 * Wraps MMKV.encode(String, int) as a Kotlin three-argument function that returns whether the
 * write succeeded. MmkvCodecs.intCodec pairs the shared INSTANCE with DecodeIntRef.
 */
package com.dralafen;

import com.tencent.mmkv.MMKV;

public final class EncodeIntRef2 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final EncodeIntRef2 INSTANCE = new EncodeIntRef2();

    public EncodeIntRef2() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;I)Z", 0);
    }

    public final java.lang.Boolean invoke(MMKV mmkv, java.lang.String str, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mmkv, "p0");
        // A null store fails the parameter check before anything is written.
        return Boolean.valueOf(mmkv.encode(str, i));
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        // Any boxed Number is narrowed with intValue, so a Long larger than the int range is
        // truncated, and null throws NullPointerException.
        return invoke((MMKV) obj, (java.lang.String) obj2, ((java.lang.Number) obj3).intValue());
    }
}
