/*
 * Handles the two buttons of the download list's confirmation dialog: variant 0 deletes the
 * selected downloads, and any other variant only leaves edit mode. For a delete, it reads the
 * activity's selected episode ids and its item list, and asks the download manager to remove each
 * matching download. It then updates the activity's list, adapter and state layout in place.
 * Nothing happens when the selection is empty.
 */
package com.lannodor;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.media3.exoplayer.offline.DownloadService;

import com.analytics.Analytics;
import kotlin.Unit;
import com.c.data.VodDownloadItem;
import kotlin.collections.CollectionsKt;
import com.compare.ItemComparator;
import kotlin.reflect.KProperty;
import androidx.media3.exoplayer.offline.Download;
import com.c.download.ExDownloadService;
import com.itemtype.SetItemsKt;
import com.offline.DownloadHelper;
import com.download.DownloadUtils;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;

import java.util.ArrayList;
import java.util.Set;

public final class DownloadDeleteListener implements DialogInterface.OnClickListener {
    /**
     * Chosen at construction; 0 selects the delete path and every other value selects the cancel
     * path.
     */
    public final int variant;
    public final DownloadListActivity activity;

    public DownloadDeleteListener(DownloadListActivity downloadListActivity, int i) {
        this.variant = i;
        this.activity = downloadListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DownloadListActivity listActivity = this.activity;
        switch (this.variant) {
            case 0:
                Set set = listActivity.selectedEpisodeIds;
                // An empty selection makes the click a no-op, so edit mode is not left either.
                if (!set.isEmpty()) {
                    ArrayList arrayList = listActivity.items;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object element : arrayList) {
                        // Items are picked by episode id, so two items sharing a selected id are
                        // both removed.
                        if (set.contains(((VodDownloadItem) element).getEpisodeId())) {
                            arrayList2.add(element);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    for (VodDownloadItem item : (ArrayList<VodDownloadItem>) arrayList2) {
                        arrayList4.add(item.getUrl());
                    }
                    ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                    for (String url : (ArrayList<String>) arrayList4) {
                        DownloadHelper helper = DownloadUtils.getDownloadManager(listActivity);
                        // A URL with no stored download yields null, which skips only the remove
                        // request; the item still leaves the list below.
                        Download record = helper.find(Uri.parse(url));
                        if (record != null) {
                            String contentId = record.request.id;
                            Context context = helper.context;
                            // startService returns at once, so the removal runs in the service
                            // after the list has already been updated; the final false asks for a
                            // non-foreground start.
                            context.startService(DownloadService.buildRemoveDownloadIntent(context,
                                    ExDownloadService.class, contentId, false));
                        }
                        arrayList5.add(Unit.INSTANCE);
                    }
                    listActivity.items.removeAll(arrayList2);
                    listActivity.viewModel().setEditMode(false);
                    ArrayList remaining = listActivity.items;
                    // Sorting is skipped for zero or one item, where the order cannot change.
                    if (remaining.size() > 1) {
                        CollectionsKt.sortWith(remaining, new ItemComparator(2));
                    }
                    // The refresh happens after removal and sorting, so the adapter receives the
                    // final list.
                    SetItemsKt.setItems(listActivity.adapter, listActivity.items);
                    if (listActivity.items.isEmpty()) {
                        listActivity.stateLayout().showEmpty();
                    } else {
                        listActivity.stateLayout().showContent();
                    }
                    Analytics.logEvent("eventDwTaskDelete");
                }
                break;
            default:
                KProperty[] properties = DownloadListActivity.$$delegatedProperties;
                listActivity.viewModel().setEditMode(false);
                break;
        }
    }
}
