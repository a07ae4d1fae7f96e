/*
 * Wraps MMKV.decodeStringSet as a Kotlin three-argument function taking the store, the key and a
 * default set. MmkvSettings pairs it with EncodeStringSetRef for its sbGame setting, whose default
 * is an empty set.
 */
package com.dralafen;

import com.tencent.mmkv.MMKV;

public final class DecodeStringSetRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final DecodeStringSetRef INSTANCE = new DecodeStringSetRef();

    public DecodeStringSetRef() {
        super(3, MMKV.class, "decodeStringSet", "decodeStringSet(Ljava/lang/String;Ljava/util/Set;)Ljava/util/Set;", 0);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        // The set argument is an unchecked raw cast, so its elements are not checked to be strings
        // here.
        return invoke((MMKV) obj, (java.lang.String) obj2, (java.util.Set) obj3);
    }

    public final java.util.Set<java.lang.String> invoke(MMKV mmkv, java.lang.String str, java.util.Set<String> set) {
        // A null store fails the parameter check before the read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mmkv, "p0");
        return mmkv.decodeStringSet(str, set);
    }
}
