// Stand-in for kotlinx.coroutines' dispatcher as LimitedDispatcher's worker uses it (internal there).
package com.dispatch;

import com.workqueue.TaskQueue;

public interface SerialExecutor {
    boolean needsDispatch(TaskQueue queue);

    void execute(TaskQueue queue, Runnable task);
}
