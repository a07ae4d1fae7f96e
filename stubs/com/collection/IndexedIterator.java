// Stand-in for kotlin-stdlib's internal IndexingIterator (renamed), with its source iterator as a field.
package com.collection;

import java.util.Iterator;

public final class IndexedIterator implements Iterator<IndexedItem> {
    public final Iterator source;
    private int index;

    public IndexedIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public IndexedItem next() {
        return new IndexedItem(index++, source.next());
    }
}
