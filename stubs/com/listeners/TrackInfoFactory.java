// Stand-in for datatransport's SQLiteEventStore.Function (package-private there), renamed.
package com.listeners;

public interface TrackInfoFactory {
    Object apply(Object input);
}
