// Stand-in for kotlin-stdlib's CollectionsKt (renamed) as the download lists call it; withIndex yields the indexing wrapper below.
package com.collection;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    public static IndexedIterable withIndex(Iterable iterable) {
        return new IndexedIterable(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
