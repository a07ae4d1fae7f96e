// Stand-in for a comparator multiplexer (renamed); kind 16 orders DASH base URLs by priority, then key.
package com.compare;

import com.selection.WeightedOption;

import java.util.Comparator;

public final class MultiComparator implements Comparator<Object> {
    public MultiComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        WeightedOption x = (WeightedOption) a;
        WeightedOption y = (WeightedOption) b;
        int byPriority = Integer.compare(x.priority, y.priority);
        return byPriority != 0 ? byPriority : x.key.compareTo(y.key);
    }
}
