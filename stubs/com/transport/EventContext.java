// Stand-in for datatransport's TransportContext (renamed): backend, extras and priority of a stream of events.
package com.transport;

public final class EventContext {
    public final String backendName;
    public final byte[] extras;
    public final int priority;

    public EventContext(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
