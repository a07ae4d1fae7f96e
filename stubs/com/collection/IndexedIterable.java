// Stand-in for kotlin-stdlib's internal IndexingIterable (renamed): an iterable's items with their indexes.
package com.collection;

import java.util.Iterator;

public final class IndexedIterable implements Iterable<IndexedItem> {
    public final Iterable source;

    public IndexedIterable(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator<IndexedItem> iterator() {
        return new IndexedIterator(source.iterator());
    }
}
