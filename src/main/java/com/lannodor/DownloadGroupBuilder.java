/*
 * Collects flow emissions for three variants chosen at construction. Variant 0 receives the full
 * list of media3 Download records and splits them into two outputs on a DownloadTasksModel.
 * Unfinished tasks are sorted with a state-to-rank map, and completed tasks are grouped by id into
 * TaskGroup summaries. Variant 1 ignores the value and calls a stored Function0, and any other
 * variant forwards the value to a CollectingStage's downstream. Both of those pass a suspension
 * marker back to the caller unchanged.
 */
package com.lannodor;

import kotlin.Unit;
import kotlin.Pair;
import com.c.data.TaskGroup;
import com.c.data.VodDownloadItem;
import com.c.data.VodDownloadKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import com.collection.IndexedIterable;
import com.collection.IndexedIterator;
import com.collection.IterableUtils;
import kotlin.collections.MapsKt;
import com.compare.PriorityComparator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.media3.exoplayer.offline.Download;
import kotlin.jvm.functions.Function0;
import com.pipeline.CollectingStage;
import com.pipeline.PipelineStage;
import kotlinx.coroutines.flow.FlowCollector;
import com.text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DownloadGroupBuilder implements FlowCollector {
    public final int variant;
    public final Object target;

    public DownloadGroupBuilder(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation frame) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.variant) {
            case 0: {
                Iterable records = (List) obj;
                DownloadTasksModel model = (DownloadTasksModel) target;
                // download states in display order; each state maps to its position
                IndexedIterable indexedStates = IterableUtils.withIndex(ArraysKt.asList(new Integer[]{3, 2, 7, 0, 1, 4, 5}));
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedStates, 10));
                // Whatever mapCapacity returns for this short list, the map starts with at least
                // 16 slots, the HashMap default.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map priorityMap = new LinkedHashMap<>(initialCapacity);
                Iterator iterator = indexedStates.iterator();
                while (true) {
                    IndexedIterator indexedIterator = (IndexedIterator) iterator;
                    if (!indexedIterator.source.hasNext()) {
                        break;
                    }
                    IndexedValue indexed = (IndexedValue) indexedIterator.next();
                    Integer index = indexed.getIndex();
                    // The map is keyed by state with the list position as its value, so for
                    // example state 3 maps to 0 and state 5 maps to 6.
                    Pair pair = new Pair(indexed.getValue(), index);
                    priorityMap.put(pair.getFirst(), pair.getSecond());
                }
                ArrayList arrayList = new ArrayList<>();
                for (Object element : records) {
                    int status = ((Download) element).state;
                    // In media3, state 3 is completed and state 5 is removing. Completed records
                    // go to the groups below, and records being removed appear in neither output.
                    if (status != 3 && status != 5) {
                        arrayList.add(element);
                    }
                }
                ArrayList arrayList2 = new ArrayList<>();
                for (Download record : (ArrayList<Download>) arrayList) {
                    VodDownloadItem vodDownloadItem = VodDownloadKt.toVodDownloadTask(record);
                    // Records that toVodDownloadTask cannot convert return null and are dropped,
                    // so they are not counted.
                    if (vodDownloadItem != null) {
                        arrayList2.add(vodDownloadItem);
                    }
                }
                // The sort returns a new list, and the count is taken from it so that it matches
                // what is published.
                List sortedWith = CollectionsKt.sortedWith(arrayList2, new PriorityComparator(priorityMap, 1));
                model.downloadingCount = sortedWith.size();
                model.downloadingTasks.update(sortedWith);
                ArrayList arrayList3 = new ArrayList<>();
                for (Object element2 : records) {
                    if (((Download) element2).state == 3) {
                        arrayList3.add(element2);
                    }
                }
                ArrayList arrayList4 = new ArrayList<>();
                for (Download record : (ArrayList<Download>) arrayList3) {
                    VodDownloadItem vodDownloadItem2 = VodDownloadKt.toVodDownloadTask(record);
                    if (vodDownloadItem2 != null) {
                        arrayList4.add(vodDownloadItem2);
                    }
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                for (Object next : arrayList4) {
                    String key = ((VodDownloadItem) next).getId();
                    Object answer = linkedHashMap.get(key);
                    // Grouping in a LinkedHashMap keeps the groups in the order each id is first
                    // seen among completed records.
                    if (answer == null) {
                        answer = new ArrayList<>();
                        linkedHashMap.put(key, answer);
                    }
                    ((List) answer).add(next);
                }
                ArrayList groups = new ArrayList<>(linkedHashMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String id = (String) entry.getKey();
                    List items = (List) entry.getValue();
                    // Title, channel, cover and episode fields come from the first item of the
                    // group only. first never fails here, because every group got at least one
                    // item when it was created.
                    VodDownloadItem first = (VodDownloadItem) CollectionsKt.first(items);
                    String coverUrl = first.getCoverUrl();
                    Iterator sizeIterator = items.iterator();
                    long totalSize = 0L;
                    while (sizeIterator.hasNext()) {
                        totalSize = ((VodDownloadItem) sizeIterator.next()).getDownloadSize() + totalSize;
                    }
                    // count includes items with blank URLs, while the URL list drops them: three
                    // items of sizes 100, 200 and 300 with one blank URL give totalSize 600, count
                    // 3 and two URLs.
                    int count = items.size();
                    ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    Iterator urlIterator = items.iterator();
                    while (urlIterator.hasNext()) {
                        urls.add(((VodDownloadItem) urlIterator.next()).getUrl());
                    }
                    ArrayList nonBlankUrls = new ArrayList<>();
                    for (Object url : urls) {
                        if (!StringUtils.isBlank((String) url)) {
                            nonBlankUrls.add(url);
                        }
                    }
                    groups.add(new TaskGroup(id, first.getTitle(), first.getChannelId(), first.getChannelName(),
                            coverUrl, totalSize, count, first.getEpisodeId(), first.getEpisodeTitle(), nonBlankUrls, false, false));
                }
                model.taskGroups.update(groups);
                return unit;
            }
            case 1: {
                // Only the return value of the stored function is inspected; the emitted value is
                // not passed to it.
                Object m642 = ((Function0) target).invoke();
                // Returning COROUTINE_SUSPENDED tells the caller that this emit is suspended; any
                // other result completes it with Unit.
                if (m642 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return m642;
                }
                return unit;
            }
            default: {
                // Forwards each value downstream with the same continuation, so a suspending send
                // suspends this emit too.
                Object result = ((CollectingStage) (PipelineStage) target).downstream.send(obj, frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
        }
    }
}
