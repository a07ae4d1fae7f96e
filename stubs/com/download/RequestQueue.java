// Stand-in for a download library's request queue (renamed): running count, waiting requests, and the task-finished hook.
package com.download;

import java.util.ArrayList;
import java.util.List;

public abstract class RequestQueue {
    public int activeCount;
    public final List<QueuedRequest> pending = new ArrayList<>();

    public abstract void finish(DownloadTask task, boolean done);
}
