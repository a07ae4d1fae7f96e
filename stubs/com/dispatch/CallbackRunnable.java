// Stand-in for Media3 DownloadHelper's posted callback (kind 21): reports a preparer with no media to prepare as prepared.
package com.dispatch;

import com.download.DownloadPreparer;
import com.talrolio.ComponentHelper;

public final class CallbackRunnable implements Runnable {
    private final DownloadPreparer preparer;
    private final ComponentHelper callback;

    public CallbackRunnable(DownloadPreparer preparer, ComponentHelper callback, int kind) {
        this.preparer = preparer;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onDownloadPrepared(preparer);
    }
}
