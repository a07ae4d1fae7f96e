// Stand-in for a Function interface of the libraries (Guava Function / datatransport's SQLiteEventStore.Function), renamed.
package com.listeners;

public interface TrackInfoFactory {
    Object apply(Object input);
}
