// Stand-in for Coil's DiskCache; Builder: Coil's DiskCache.Builder (directory, maxSizePercent = share of the disk, maxSizeBytes = byte size; build() opens an OkHttp DiskLruCache there).
package coil.disk;

import java.io.File;

import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.io.FileSystem;

public interface DiskCache {
    final class Builder {
        public okio.Path directory;
        public double maxSizePercent;
        public long maxSizeBytes;

        public DiskLruCache build() {
            File dir = directory.toFile();
            long maxSize = maxSizePercent > 0 ? (long) (maxSizePercent * dir.getTotalSpace()) : maxSizeBytes;
            return new DiskLruCache(FileSystem.SYSTEM, dir, 1, 2, maxSize, TaskRunner.INSTANCE);
        }
    }
}
