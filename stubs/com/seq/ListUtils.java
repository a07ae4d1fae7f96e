// Stand-in for Kotlin's List.single() (renamed).
package com.seq;

import java.util.List;

public final class ListUtils {
    public static Object single(List list) {
        if (list.isEmpty()) throw new java.util.NoSuchElementException("List is empty.");
        if (list.size() != 1) throw new IllegalArgumentException("List has more than one element.");
        return list.get(0);
    }
}
