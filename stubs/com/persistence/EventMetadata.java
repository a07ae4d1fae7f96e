// Stand-in for datatransport's SQLiteEventStore.Metadata (renamed): one event_metadata row.
package com.persistence;

public final class EventMetadata {
    public final String name;
    public final String value;

    public EventMetadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
