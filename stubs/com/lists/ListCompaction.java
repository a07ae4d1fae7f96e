// Stand-in for kotlin-reflect's collection compact() (renamed): the smallest list holding the elements.
package com.lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListCompaction {
    public static List compact(ArrayList list) {
        if (list.isEmpty()) return Collections.emptyList();
        if (list.size() == 1) return Collections.singletonList(list.get(0));
        list.trimToSize();
        return list;
    }
}
