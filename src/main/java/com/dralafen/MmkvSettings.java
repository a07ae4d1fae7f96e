/*
 * Holds the app's persisted settings: a string set (sbGame), nullable strings, one long timestamp
 * and three object-valued lists. Each is a delegate over MMKV storage. The static block first
 * fills a KProperty array and then the delegates, and each accessor passes the matching array
 * entry to the delegate's getValue or setValue. The class implements MmkvProvider with its own
 * lazily created store, so MmkvCodecs.mmkvOf hands back that store for this object instead of the
 * shared one.
 */
package com.dralafen;

import com.C0D.SK7;
import com.c.data.DomainTxtList;
import com.c.data.LineList;
import com.objects.PaddingListener;
import com.prefs.StyledAttributes;
import com.common.StartupTask;
import com.tencent.mmkv.MMKV;

public final class MmkvSettings implements MmkvProvider {
    public static final kotlin.reflect.KProperty[] properties;
    public static final MmkvSettings INSTANCE;
    public static final StyledAttributes lastCache$delegate;
    public static final StyledAttributes lastGame$delegate;
    public static final StyledAttributes lastLineId$delegate;
    public static final StyledAttributes lastLogic$delegate;
    public static final StyledAttributes lastTxtDomain$delegate;
    public static final com.delegates.PrimitiveDelegate lastTxtTime$delegate;
    public static final PaddingListener lineList$delegate;
    public static final kotlin.Lazy mmkvLazy;
    public static final StyledAttributes sbGame$delegate;
    public static final PaddingListener txtLocal$delegate;
    public static final PaddingListener txtRemote$delegate;

    static {
        kotlin.jvm.internal.MutablePropertyReference1Impl reference = new kotlin.jvm.internal.MutablePropertyReference1Impl(MmkvSettings.class, "sbGame", "getSbGame()Ljava/util/Set;", 0);
        kotlin.jvm.internal.ReflectionFactory reflection = com.BmH.DmG.m64;
        // The order of this array is the index contract that accessors rely on: 0 sbGame, 1
        // lastCache, 2 lastLogic, 3 lastGame, 4 lastTxtDomain, 5 lastTxtTime, 6 txtLocal, 7
        // txtRemote, 8 lineList, 9 lastLineId. Inserting an entry shifts every later index.
        properties = new kotlin.reflect.KProperty[]{reflection.mutableProperty1(reference), SK7.hoM(MmkvSettings.class, "lastCache", "getLastCache()Ljava/lang/String;", 0, reflection), SK7.hoM(MmkvSettings.class, "lastLogic", "getLastLogic()Ljava/lang/String;", 0, reflection), SK7.hoM(MmkvSettings.class, "lastGame", "getLastGame()Ljava/lang/String;", 0, reflection), SK7.hoM(MmkvSettings.class, "lastTxtDomain", "getLastTxtDomain()Ljava/lang/String;", 0, reflection), SK7.hoM(MmkvSettings.class, "lastTxtTime", "getLastTxtTime()J", 0, reflection), SK7.hoM(MmkvSettings.class, "txtLocal", "getTxtLocal()Lcom/c/data/DomainTxtList;", 0, reflection), SK7.hoM(MmkvSettings.class, "txtRemote", "getTxtRemote()Lcom/c/data/DomainTxtList;", 0, reflection), SK7.hoM(MmkvSettings.class, "lineList", "getLineList()Lcom/c/data/LineList;", 0, reflection), SK7.hoM(MmkvSettings.class, "lastLineId", "getLastLineId()Ljava/lang/String;", 0, reflection)};
        // The instance is built before mmkvLazy is assigned, so nothing run during construction
        // may call getMmkv.
        INSTANCE = new MmkvSettings();
        mmkvLazy = kotlin.LazyKt.lazy(new StartupTask(8));
        kotlin.Lazy sharedMmkv = MmkvCodecs.lazyMmkv;
        java.util.Set vkw = kotlin.collections.SetsKt.emptySet();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vkw, "default");
        // The string set defaults to empty rather than null.
        sbGame$delegate = new StyledAttributes(DecodeStringSetRef.INSTANCE, EncodeStringSetRef.INSTANCE, vkw);
        // These string settings, like lastLineId below, default to null through defaultCodec.
        lastCache$delegate = MmkvCodecs.defaultCodec();
        lastLogic$delegate = MmkvCodecs.defaultCodec();
        lastGame$delegate = MmkvCodecs.defaultCodec();
        lastTxtDomain$delegate = MmkvCodecs.defaultCodec();
        // Read as 0 until the first write.
        lastTxtTime$delegate = MmkvCodecs.longCodec();
        // Object-valued settings are keyed by their class and start from a fresh empty instance.
        // The local and remote domain lists each get their own default object.
        txtLocal$delegate = new PaddingListener(DomainTxtList.class, new DomainTxtList(null, 1, null), 28);
        txtRemote$delegate = new PaddingListener(DomainTxtList.class, new DomainTxtList(null, 1, null), 28);
        lineList$delegate = new PaddingListener(LineList.class, new LineList(null, 1, null), 28);
        lastLineId$delegate = MmkvCodecs.defaultCodec();
    }

    public final String getLastCache() {
        kotlin.reflect.KProperty property = properties[1];
        // Index 1 is the lastCache entry in properties.
        return (String) lastCache$delegate.getValue(this, property);
    }

    // The API server's address ("scheme://host:port/"); the app's interceptor points API calls at it.
    public final String getLastTxtDomain() {
        // Index 4 is the lastTxtDomain entry.
        return (String) lastTxtDomain$delegate.getValue(this, properties[4]);
    }

    public final void setLastTxtDomain(String str) {
        // Writes through the same delegate and property entry that the getter reads.
        lastTxtDomain$delegate.setValue(this, properties[4], str);
    }

    @Override
    public final MMKV getMmkv() {
        // The store is created on the first access and reused after that.
        return (MMKV) mmkvLazy.getValue();
    }
}
