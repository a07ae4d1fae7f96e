package com.compare;

import com.c.data.VodDownloadItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// The app's list orderings by kind; kind 2 orders downloaded episodes by episode title.
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((VodDownloadItem) a).getEpisodeTitle(), ((VodDownloadItem) b).getEpisodeTitle());
    }
}
