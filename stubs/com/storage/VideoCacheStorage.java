// Stand-in for AndroidVideoCache's Config (renamed): where and how the video cache proxy stores files.
package com.storage;

import com.db.VideoCacheDbHelper;
import com.header.HeaderInjector;
import com.shape.LruDiskUsage;
import com.support.FieldStyleFileNameGenerator;

import java.io.File;

/**
 * Unlike the library's Config, no generateCacheFile (cacheRoot plus the generator's name for a
 * URL).
 */
public class VideoCacheStorage {
    public final File cacheRoot;
    public final LruDiskUsage diskUsage;
    public final FieldStyleFileNameGenerator fileNameGenerator;
    public final VideoCacheDbHelper sourceInfoStorage;
    public final HeaderInjector headerInjector;

    public VideoCacheStorage(File cacheRoot, LruDiskUsage diskUsage, FieldStyleFileNameGenerator fileNameGenerator,
                             VideoCacheDbHelper sourceInfoStorage, HeaderInjector headerInjector) {
        this.cacheRoot = cacheRoot;
        this.diskUsage = diskUsage;
        this.fileNameGenerator = fileNameGenerator;
        this.sourceInfoStorage = sourceInfoStorage;
        this.headerInjector = headerInjector;
    }
}
