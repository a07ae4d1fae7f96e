// Stand-in for kotlin-stdlib's CollectionsKt.withIndex (renamed) as the download lists call it: it yields the indexing wrapper IndexedIterable.
package com.collection;

public final class IterableUtils {
    public static IndexedIterable withIndex(Iterable iterable) {
        return new IndexedIterable(iterable);
    }
}
