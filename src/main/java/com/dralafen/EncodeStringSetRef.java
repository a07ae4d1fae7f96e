/*
 * Wraps MMKV.encode(String, Set) as a Kotlin three-argument function that returns whether the
 * write succeeded. MmkvSettings pairs it with DecodeStringSetRef for its sbGame setting.
 */
package com.dralafen;

import com.tencent.mmkv.MMKV;

public final class EncodeStringSetRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final EncodeStringSetRef INSTANCE = new EncodeStringSetRef();

    public EncodeStringSetRef() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Ljava/util/Set;)Z", 0);
    }

    public final java.lang.Boolean invoke(MMKV mmkv, java.lang.String str, java.util.Set<String> set) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mmkv, "p0");
        // A null store fails the parameter check before the set is written.
        return Boolean.valueOf(mmkv.encode(str, set));
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        // The set is cast raw, so its elements are not checked to be strings at this point.
        return invoke((MMKV) obj, (java.lang.String) obj2, (java.util.Set) obj3);
    }
}
