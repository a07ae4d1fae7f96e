// Stand-in for Coil's DiskCache.Builder (obfuscated name): m64 = directory, u2N = share of the disk, eww = byte size; m64() opens an OkHttp DiskLruCache there.
package com.dv3;

import java.io.File;

import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.io.FileSystem;

public final class m64 {
    public okio.Path m64;
    public double u2N;
    public long eww;

    public DiskLruCache m64() {
        File dir = m64.toFile();
        long maxSize = u2N > 0 ? (long) (u2N * dir.getTotalSpace()) : eww;
        return new DiskLruCache(FileSystem.SYSTEM, dir, 1, 2, maxSize, TaskRunner.INSTANCE);
    }
}
