// Stand-in for Media3's DefaultAnalyticsCollector internals (renamed; its event-time source and listener set are private in the library).
package com.jalderen;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.function.Supplier;

public class PlaybackEventCollector {
    public final ListenerSet<AnalyticsListener> listeners;
    public final Supplier<AnalyticsListener.EventTime> eventTimes;

    public PlaybackEventCollector(ListenerSet<AnalyticsListener> listeners, Supplier<AnalyticsListener.EventTime> eventTimes) {
        this.listeners = listeners;
        this.eventTimes = eventTimes;
    }

    public AnalyticsListener.EventTime currentEventTime() {
        return eventTimes.get();
    }

    /**
     * eventTime is ignored here, while the library first stores it under eventFlag before
     * notifying the listeners.
     */
    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        listeners.sendEvent(eventFlag, event);
    }
}
