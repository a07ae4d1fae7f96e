// Stand-in for kotlinx.coroutines' LimitedDispatcher queue (internal there): queued tasks and the dispatcher that runs them.
package com.workqueue;

import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskQueue {
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public com.dispatch.SerialExecutor executor;

    public Runnable nextTask() {
        return queue.poll();
    }
}
