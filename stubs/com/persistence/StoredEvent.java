// Stand-in for datatransport's PersistedEvent (renamed): an event with its row id and context.
package com.persistence;

import com.transport.EncodedPayload;
import com.transport.EventContext;

public final class StoredEvent {
    public final long id;
    public final EventContext context;
    public final EncodedPayload payload;

    public StoredEvent(long id, EventContext context, EncodedPayload payload) {
        this.id = id;
        this.context = context;
        this.payload = payload;
    }
}
