// Stand-in for kotlin-stdlib's internal IndexingIterator (renamed), with its source iterator as a field.
package com.collection;

import java.util.Iterator;

import kotlin.collections.IndexedValue;

public final class IndexedIterator implements Iterator<IndexedValue<Object>> {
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
    public IndexedValue<Object> next() {
        return new IndexedValue<>(index++, source.next());
    }
}
