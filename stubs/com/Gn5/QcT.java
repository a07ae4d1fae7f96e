// Stand-in for Glide's ModelLoader.LoadData (obfuscated name): the source key and the fetcher that loads it.
package com.Gn5;

public final class QcT {
    public final Object sourceKey;
    public final Object fetcher;

    public QcT(Object sourceKey, Object fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
