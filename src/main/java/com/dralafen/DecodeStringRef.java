/*
 * Wraps MMKV.decodeString as a Kotlin three-argument function taking the store, the key and a
 * fallback string. MmkvCodecs.stringCodec pairs the shared INSTANCE with EncodeStringRef.
 */
package com.dralafen;

import com.tencent.mmkv.MMKV;

public final class DecodeStringRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final DecodeStringRef INSTANCE = new DecodeStringRef();

    public DecodeStringRef() {
        super(3, MMKV.class, "decodeString", "decodeString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        // This is the generic entry point. Both arguments are cast, so a key or fallback that is
        // not a String throws ClassCastException.
        return invoke((MMKV) obj, (java.lang.String) obj2, (java.lang.String) obj3);
    }

    public final java.lang.String invoke(MMKV mmkv, java.lang.String str, java.lang.String str2) {
        // A null store fails the parameter check, and the result of decodeString is passed back as
        // is.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mmkv, "p0");
        return mmkv.decodeString(str, str2);
    }
}
