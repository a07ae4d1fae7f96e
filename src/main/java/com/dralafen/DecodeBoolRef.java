/*
 * An arity-3 Kotlin function reference to MMKV.decodeBool(String, boolean). invoke takes the MMKV
 * instance, the key and the default, and returns the stored boolean, or the default when the key
 * is absent.
 */
package com.dralafen;

import com.tencent.mmkv.MMKV;

/**
 * Reader for MMKV.decodeBool(key, default), paired with EncodeBoolRef in MmkvCodecs.boolCodec.
 */
public final class DecodeBoolRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final DecodeBoolRef INSTANCE = new DecodeBoolRef();

    public DecodeBoolRef() {
        super(3, MMKV.class, "decodeBool", "decodeBool(Ljava/lang/String;Z)Z", 0);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        // The receiver must be non-null; a null MMKV throws before any read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "p0");
        return ((MMKV) obj).decodeBool((java.lang.String) obj2, (java.lang.Boolean) obj3);
    }
}
