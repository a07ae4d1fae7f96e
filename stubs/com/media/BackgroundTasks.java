// Stand-in for media3's BackgroundExecutor (added after the usable media3 1.4.1): one shared background thread.
package com.media;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundTasks {
    private static Executor executor;

    public static synchronized Executor executor() {
        if (executor == null) executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "ExoPlayer:BackgroundExecutor"));
        return executor;
    }
}
