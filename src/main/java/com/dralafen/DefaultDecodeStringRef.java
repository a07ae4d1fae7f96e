/*
 * An arity-3 function reference to MMKV.decodeString(String, String). invoke receives the MMKV
 * instance, the key and the default string, and returns the stored string, or the default when the
 * key is absent.
 */
package com.dralafen;

import com.tencent.mmkv.MMKV;

/**
 * Reader for MMKV.decodeString(key, default) used by MmkvCodecs.defaultCodec, whose default is null.
 */
public final class DefaultDecodeStringRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final DefaultDecodeStringRef INSTANCE = new DefaultDecodeStringRef();

    public DefaultDecodeStringRef() {
        super(3, MMKV.class, "decodeString", "decodeString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        // A null MMKV receiver fails at once. The key and default are cast without checks, so a
        // non-String argument throws ClassCastException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "p0");
        return ((MMKV) obj).decodeString((java.lang.String) obj2, (java.lang.String) obj3);
    }
}
