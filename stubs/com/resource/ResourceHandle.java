// Stand-in for an obfuscated shared-resource handle: counts its users once on a shared status line.
package com.resource;

public class ResourceHandle {
    public boolean started;
    public final StatusLine statusLine;

    public ResourceHandle(StatusLine statusLine) {
        this.statusLine = statusLine;
    }

    public static class StatusLine {
        public int refCount;
        public Runnable firstAcquire;

        public void onFirstAcquire() {
            if (firstAcquire != null) firstAcquire.run();
        }
    }
}
