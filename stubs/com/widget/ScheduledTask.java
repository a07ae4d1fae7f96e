// Stand-in for an obfuscated scheduled task: runs its callback when due.
package com.widget;

public class ScheduledTask {
    public final Callback callback;

    public ScheduledTask(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void execute();
    }
}
