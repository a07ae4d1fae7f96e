/*
 * Builds the decode and encode pairs behind MMKV-backed properties. Each factory combines a decode
 * function reference, the matching encode reference and a default value into a StyledAttributes or
 * PrimitiveDelegate. mmkvOf chooses which MMKV store an owner object uses.
 */
package com.dralafen;

import com.common.StartupTask;
import com.tencent.mmkv.MMKV;

public abstract class MmkvCodecs {
    /**
     * Shared store, created on first use, for owners that do not supply their own.
     */
    public static final kotlin.Lazy lazyMmkv = kotlin.LazyKt.lazy(new StartupTask(11));

    public static final com.prefs.StyledAttributes stringCodec(java.lang.String str) {
        return new com.prefs.StyledAttributes(DecodeStringRef.INSTANCE, EncodeStringRef.INSTANCE, str);
    }

    public static final com.delegates.PrimitiveDelegate boolCodec(boolean z) {
        return new com.delegates.PrimitiveDelegate(DecodeBoolRef.INSTANCE, EncodeBoolRef.INSTANCE, Boolean.valueOf(z));
    }

    public static com.prefs.StyledAttributes defaultCodec() {
        // A nullable string setting whose default is null.
        return new com.prefs.StyledAttributes(DefaultDecodeStringRef.INSTANCE, DefaultEncodeStringRef.INSTANCE, null);
    }

    public static final com.delegates.PrimitiveDelegate intCodec(int i) {
        return new com.delegates.PrimitiveDelegate(DecodeIntRef.INSTANCE, EncodeIntRef2.INSTANCE, Integer.valueOf(i));
    }

    public static final com.delegates.PrimitiveDelegate longCodec() {
        // A long setting whose default is 0.
        return new com.delegates.PrimitiveDelegate(DecodeLongRef.INSTANCE, EncodeLongRef.INSTANCE, 0L);
    }

    public static final MMKV mmkvOf(java.lang.Object obj) {
        // An owner that implements MmkvProvider, such as MmkvSettings, gets its own store. Any
        // other object, null included, gets the shared one.
        if (obj instanceof MmkvProvider) {
            return ((MmkvProvider) obj).getMmkv();
        }
        // Lookup for callers that must fall back to one common store.
        return (MMKV) lazyMmkv.getValue();
    }
}
