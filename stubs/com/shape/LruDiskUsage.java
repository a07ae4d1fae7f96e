// Stand-in for AndroidVideoCache's LRU DiskUsage (renamed, R8-merged; kind chosen by the int).
package com.shape;

public class LruDiskUsage {
    public final int kind;

    public LruDiskUsage(int kind) { this.kind = kind; }
}
