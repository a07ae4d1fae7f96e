/*
 * Wraps MMKV.encode(String, String) as a Kotlin three-argument function that returns whether the
 * write succeeded. MmkvCodecs.stringCodec pairs the shared INSTANCE with DecodeStringRef for
 * string settings.
 */
package com.dralafen;

import com.tencent.mmkv.MMKV;

public final class EncodeStringRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final EncodeStringRef INSTANCE = new EncodeStringRef();

    public EncodeStringRef() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Ljava/lang/String;)Z", 0);
    }

    public final java.lang.Boolean invoke(MMKV mmkv, java.lang.String str, java.lang.String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mmkv, "p0");
        // A null store fails the parameter check. The value string is passed through unchanged.
        return Boolean.valueOf(mmkv.encode(str, str2));
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        // The key and value are cast, so an argument that is not a String throws
        // ClassCastException.
        return invoke((MMKV) obj, (java.lang.String) obj2, (java.lang.String) obj3);
    }
}
