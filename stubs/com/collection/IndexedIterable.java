// Stand-in for kotlin-stdlib's internal IndexingIterable (renamed): an iterable's items with their indexes.
package com.collection;

import java.util.Iterator;

import kotlin.collections.IndexedValue;

public final class IndexedIterable implements Iterable<IndexedValue<Object>> {
    public final Iterable source;

    public IndexedIterable(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator<IndexedValue<Object>> iterator() {
        return new IndexedIterator(source.iterator());
    }
}
