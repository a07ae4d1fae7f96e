/*
 * Wraps MMKV.encode(String, String) as a Kotlin three-argument function that returns the write's
 * Boolean result. MmkvCodecs.defaultCodec pairs it with DefaultDecodeStringRef for string settings
 * whose default is null.
 */
package com.dralafen;

import com.tencent.mmkv.MMKV;

public final class DefaultEncodeStringRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final DefaultEncodeStringRef INSTANCE = new DefaultEncodeStringRef();

    public DefaultEncodeStringRef() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Ljava/lang/String;)Z", 0);
    }

    public final java.lang.Boolean invoke(MMKV mmkv, java.lang.String str, java.lang.String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mmkv, "p0");
        // A null store fails the parameter check. The Boolean from encode is boxed and returned so
        // callers can see whether the write succeeded.
        return Boolean.valueOf(mmkv.encode(str, str2));
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        return invoke((MMKV) obj, (java.lang.String) obj2, (java.lang.String) obj3);
    }
}
