// Stand-in for kotlin-stdlib's IndexedValue (renamed) with its fields readable.
package com.collection;

public final class IndexedItem {
    public final Integer index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
