package com.compare;

import com.c.data.VodDownloadItem;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

// Orders download tasks by the position their state has in the priority map (kind 1).
public final class PriorityComparator implements Comparator<Object> {
    public final Map priorities;
    public final int kind;

    public PriorityComparator(Map priorities, int kind) {
        this.priorities = priorities;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((Integer) priorities.get(((VodDownloadItem) a).getState()), (Integer) priorities.get(((VodDownloadItem) b).getState()));
    }
}
