// Stand-in for Play services' Task (renamed): completes or fails once; each listener then gets a TaskRunnable on its executor (19 complete, 20 failure, 21 success).
package com.taskapi;

import com.core.TaskRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task {
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // Play services wraps the failure in a RuntimeExecutionException and throws
        // CancellationException for a cancelled task; this stub throws a plain RuntimeException
        // with the failure as its cause and has no cancelled state.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public Task addListener(Executor executor, int kind, Object listener) {
        ListenerHolder holder = new ListenerHolder();
        holder.listener = listener;
        Object[] entry = {executor, kind, holder};
        synchronized (this) {
            if (!complete) {
                listeners.add(entry);
                return this;
            }
        }
        deliver(entry);
        return this;
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = e;
        }
        for (Object[] entry : listeners) deliver(entry);
        listeners.clear();
    }

    private void deliver(Object[] entry) {
        int kind = (Integer) entry[1];
        if (kind == 19 || (kind == 20) == (exception != null)) {
            ((Executor) entry[0]).execute(new TaskRunnable(this, kind, entry[2], false));
        }
    }
}
