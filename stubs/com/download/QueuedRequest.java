// Stand-in for a download library's queued request (renamed): setStatus accepts only a change; its listener hears errors.
package com.download;

import java.io.IOException;

public class QueuedRequest {
    public interface EventListener {
        void onError(IOException e);
    }

    public int status;
    public EventListener eventListener;

    public synchronized boolean setStatus(int status) {
        if (this.status == status) {
            return false;
        }
        this.status = status;
        return true;
    }

    public EventListener getEventListener() {
        return eventListener;
    }
}
