// Stand-in for androidx.collection's SimpleArrayMap as DirectedAcyclicGraph uses it (renamed): node -> dependencies.
package com.collection;

import androidx.collection.SimpleArrayMap;

public final class DependencyMap extends SimpleArrayMap {
    public DependencyMap(int capacity) {
        super(capacity);
    }
}
