// Stand-in for datatransport's Uploader (renamed): the event store and the client-health metrics store it writes to.
package com.scheduling;

import com.persistence.EventQueryHelper;

public final class EventStore {
    public final EventQueryHelper eventStore;
    public final EventQueryHelper metricsStore;

    public EventStore(EventQueryHelper eventStore, EventQueryHelper metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
