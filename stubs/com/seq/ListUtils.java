// Stand-in for Kotlin's List.single() (renamed).
package com.seq;

import java.util.List;

public final class ListUtils {
    public static Object single(List list) {
        if (list.size() != 1) throw new IllegalArgumentException(list.isEmpty() ? "List is empty." : "List has more than one element.");
        return list.get(0);
    }
}
