// Stand-in for an obfuscated job queue: runs the jobs queued so far.
package com.job;

import java.util.ArrayDeque;

public class JobRunner {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public void runPending() {
        Runnable job;
        while ((job = pending.poll()) != null) job.run();
    }
}
