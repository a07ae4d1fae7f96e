/*
 * Serves as a single callback object for several unrelated interfaces, holding two captured
 * values, source and data, and a kind that picks among behaviours. It deletes stored events by id
 * or records dropped-event counts, loads a context's events from SQLite with their metadata
 * attached, creates track lists through DefaultTrackSelector, restarts a refresh, and replays
 * player changes to AnalyticsListeners. Each method casts source and data to the types its branch
 * needs, so the constructor arguments must suit the method and kind that will run.
 */
package com.jalderen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calrinia.DismissListener;
import com.logging.PayloadEncoding;
import com.transport.EncodedPayload;
import com.transport.EventContext;
import com.scheduling.EventStore;
import com.persistence.EventListenerSet;
import com.persistence.EventMetadata;
import com.persistence.EventQueryHelper;
import com.persistence.StoredEvent;
import com.selection.CursorRowHandler;
import com.builders.AttributeBuilder;
import com.storage.EventPersistence;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.control.PlaybackController;
import com.listeners.TrackInfoFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/** Shared callback adapter; the kind selects which behaviour runs. */
public final class DatabaseTask implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, TrackInfoFactory, EventPersistence, ListenerSet.Event, ListenerSet.IterationFinishedEvent, EventListenerSet {
    
    /**
     * First captured value, for example an EventStore in execute, an EventQueryHelper in apply, or
     * an EventTime in invoke; its type is set by the method and kind.
     */
    public final Object source;
    /**
     * Second captured value, the payload: ids to delete, a dropped-count map, an EventContext, or
     * the changed player property.
     */
    public final Object data;
    /**
     * Read by execute, create and invoke(Object) only; the other methods ignore it.
     */
    public final int kind;

    /** Deletes the given events, or records the dropped-event count for each key. */
    @Override
    public Object execute() {
        // Kind 12 deletes events; every other kind records dropped-event counts.
        switch (this.kind) {
            case 12:
                EventQueryHelper helper = (EventQueryHelper) ((EventStore) this.source).eventStore;
                helper.getClass();
                Iterable iterable = (Iterable) this.data;
                // An empty id collection skips the statement, so no DELETE is compiled for
                // nothing.
                if (iterable.iterator().hasNext()) {
                    // toIdList renders the ids into the IN clause, and the statement is compiled
                    // and run directly on the helper's database.
                    String query = "DELETE FROM events WHERE _id in " + EventQueryHelper.toIdList(iterable);
                    helper.getDatabase().compileStatement(query).execute();
                }
                return null;
            default:
                EventStore store = (EventStore) this.source;
                store.getClass();
                // data must be a HashMap from String key to Integer count; each entry is recorded
                // separately in the store's metricsStore.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.data).entrySet()) {
                    // The Integer is widened to long; a null count would throw
                    // NullPointerException here.
                    long count = ((Integer) entry.getValue()).intValue();
                    // Each count in this branch is tagged with PayloadEncoding.INVALID_PAYLOD,
                    // whatever its key.
                    PayloadEncoding payloadEncoding = PayloadEncoding.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((EventQueryHelper) store.metricsStore).recordDroppedEvent(count, payloadEncoding, key);
                }
                return null;
        }
    }

    /**
     * Stores the values as given; no cast or check happens until a callback reads them.
     */
    public DatabaseTask(Object source, Object data, int kind) {
        this.kind = kind;
        this.source = source;
        this.data = data;
    }

    /**
     * Loads up to loadBatchSize events for the EventContext in data, then attaches their metadata
     * rows, all on the database passed in. Without a context id no events are read and the result
     * is an empty list.
     */
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase db = (SQLiteDatabase) obj;
        EventQueryHelper helper = (EventQueryHelper) this.source;
        helper.getClass();
        ArrayList list = new ArrayList();
        EventContext context = (EventContext) this.data;
        Long contextId = EventQueryHelper.getContextId(db, context);
        // With no context id there is nothing to match context_id against, so the events query is
        // skipped.
        if (contextId != null) {
            String[] projection = {"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"};
            String[] args = {contextId.toString()};
            // The configured batch size becomes the query's LIMIT, capping the rows read per call.
            String limit = String.valueOf(helper.config.loadBatchSize);
            Cursor cursor = db.query("events", projection, "context_id = ?", args, null, null, null, limit);
            // list is filled only through this handler and is read below as StoredEvent items.
            CursorRowHandler handler = new CursorRowHandler(helper, 4, list, context);
            EventQueryHelper.consumeCursor(cursor, handler);
        }
        HashMap map = new HashMap();
        // Builds the id filter by hand: for events with ids 3 and 7 it becomes event_id IN (3,7),
        // with commas only between items.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            sb.append(((StoredEvent) list.get(i)).id);
            if (i < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // Fetches the metadata for every loaded event in one query rather than one per event.
        Cursor cursor2 = db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursor2.moveToNext()) {
                long eventId = cursor2.getLong(0);
                // Groups metadata by event id, creating the set the first time an id appears; it
                // is a HashSet, so equal EventMetadata entries collapse into one.
                Set set = (Set) map.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    map.put(eventId, set);
                }
                set.add(new EventMetadata(cursor2.getString(1), cursor2.getString(2)));
            }
        } finally {
            // Closes the metadata cursor even when reading a row throws.
            cursor2.close();
        }
        // Events are replaced in place through the ListIterator, so order and count stay the same.
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            StoredEvent event = (StoredEvent) iterator.next();
            // Events with no metadata rows are returned as read.
            if (map.containsKey(event.id)) {
                AttributeBuilder builder = event.payload.toBuilder();
                long id = event.id;
                for (EventMetadata metadata : (Set<EventMetadata>) map.get(id)) {
                    builder.addMetadata(metadata.name, metadata.value);
                }
                EncodedPayload payload = builder.build();
                // The rebuilt payload goes into a new StoredEvent that keeps the original id and
                // context.
                iterator.set(new StoredEvent(id, event.context, payload));
            }
        }
        return list;
    }

    /**
     * Kind 0 passes source, data, the renderer index, group and support array to
     * NonPublicCalls.call under a DefaultTrackSelector name tied to selectVideoTrack; any other
     * kind uses the one tied to selectTextTrack.
     */
    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] support) {
        switch (this.kind) {
            case 0:
                return (List) com.exoplayer.NonPublicCalls.call(DefaultTrackSelector.class, "lambda$selectVideoTrack$2", null, this.source, this.data, rendererIndex, trackGroup, support);
            default:
                return (List) com.exoplayer.NonPublicCalls.call(DefaultTrackSelector.class, "lambda$selectTextTrack$4", null, this.source, this.data, rendererIndex, trackGroup, support);
        }
    }

    /**
     * Turns off loadMore on the PlaybackController in source, then reloads the DismissListener in
     * data with loadData(true), the flag refresh paths use rather than the false of load-more.
     */
    @Override
    public void onRefresh(RefreshLayout event) {
        ((PlaybackController) this.source).loadMore.setEnabled(false);
        ((DismissListener) this.data).loadData(true);
    }

    /**
     * Delivers one stored change to a single AnalyticsListener; in kinds 15 to 24 source is the
     * EventTime and data is the new value, cast to the type of the callback that kind picks.
     */
    @Override
    public void invoke(Object obj) {
        int currentKind = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kinds 18 and 21 both reach onCues, through the CueGroup and List overloads respectively.
        // Kind 17 and every unlisted kind fall to the default, which goes through
        // DefaultAnalyticsCollector under a name tied to onVideoSizeChanged.
        switch (currentKind) {
            case 15:
                analyticsListener.onAudioAttributesChanged((AnalyticsListener.EventTime) this.source, (AudioAttributes) this.data);
                return;
            case 16:
                analyticsListener.onPlaybackParametersChanged((AnalyticsListener.EventTime) this.source, (PlaybackParameters) this.data);
                return;
            case 18:
                analyticsListener.onCues((AnalyticsListener.EventTime) this.source, (CueGroup) this.data);
                return;
            case 19:
                analyticsListener.onAvailableCommandsChanged((AnalyticsListener.EventTime) this.source, (Player.Commands) this.data);
                return;
            case 20:
                analyticsListener.onTrackSelectionParametersChanged((AnalyticsListener.EventTime) this.source, (TrackSelectionParameters) this.data);
                return;
            case 21:
                analyticsListener.onCues((AnalyticsListener.EventTime) this.source, (List) this.data);
                return;
            case 22:
                analyticsListener.onTracksChanged((AnalyticsListener.EventTime) this.source, (Tracks) this.data);
                return;
            case 23:
                analyticsListener.onDeviceInfoChanged((AnalyticsListener.EventTime) this.source, (DeviceInfo) this.data);
                return;
            case 24:
                analyticsListener.onMetadata((AnalyticsListener.EventTime) this.source, (Metadata) this.data);
                return;
            default:
                com.exoplayer.NonPublicCalls.call(DefaultAnalyticsCollector.class, "lambda$onVideoSizeChanged$56", null, this.source, this.data, analyticsListener);
                return;
        }
    }

    /**
     * Runs once a listener iteration finishes, passing source, the Player in data, the listener
     * and the collected flags to DefaultAnalyticsCollector under a name tied to setPlayer.
     */
    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        com.exoplayer.NonPublicCalls.call(DefaultAnalyticsCollector.class, "lambda$setPlayer$1", this.source, (Player) this.data, listener, flagSet);
    }
}
