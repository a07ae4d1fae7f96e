// Stand-in for an event library's receiver (renamed).
package com.dispatch;

public interface EventSink {
    void consume(com.events.Event event);
}
