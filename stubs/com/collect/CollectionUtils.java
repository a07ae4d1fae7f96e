// Stand-in for Guava's Iterators.getNext / Iterables.getLast (renamed).
package com.collect;

import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.List;

public final class CollectionUtils {
    public static Object nextOrDefault(Iterator iterator, Object defaultValue) {
        return Iterators.getNext(iterator, defaultValue);
    }

    public static Object lastOf(List list) {
        return Iterables.getLast(list);
    }
}
