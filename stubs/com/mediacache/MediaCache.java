// Stand-in for a media cache built by a generated factory (renamed; library unidentified): its parts.
package com.mediacache;

import com.database.DbProvider;
import com.keys.KeyFactory;

import java.util.concurrent.Executor;

public final class MediaCache {
    public final Executor executor;
    public final DbProvider databaseProvider;
    public final EvictionPolicy evictor;
    public final KeyFactory keyFactory;

    public MediaCache(Executor executor, DbProvider databaseProvider, EvictionPolicy evictor, KeyFactory keyFactory) {
        this.executor = executor;
        this.databaseProvider = databaseProvider;
        this.evictor = evictor;
        this.keyFactory = keyFactory;
    }
}
