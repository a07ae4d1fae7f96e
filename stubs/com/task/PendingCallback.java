// Stand-in for an obfuscated pending result delivery: hands the result to the listener once and leaves the owner's pending set.
package com.task;

import java.util.HashSet;
import java.util.Set;

public class PendingCallback {
    public final Owner owner;
    public final Listener listener;
    public final Object result;
    public boolean finished;

    public PendingCallback(Owner owner, Listener listener, Object result) {
        this.owner = owner;
        this.listener = listener;
        this.result = result;
    }

    public interface Listener {
        void onResult(Object result);
    }

    public static class Owner {
        public final Set<PendingCallback> pending = new HashSet<>();
    }
}
