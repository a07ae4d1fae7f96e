/*
 * Builds one Media3 DownloadManager over a cache in a downloads folder, with a standalone database
 * for the index and six download threads, and keeps an in-memory map of its downloads by content
 * URI. The map is first filled from the stored index, then updated by the manager's listener on
 * each change or removal. find reads that map, and getAvailableSpace measures the volume under the
 * folder.
 */
package com.offline;

import android.content.Context;
import android.net.Uri;
import android.os.StatFs;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;
import androidx.media3.exoplayer.offline.DownloadManager;

import com.dralafen.AppLogger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;

/**
 * The app's download tracker: the Media3 download index's records by content URI, kept current by
 * a DownloadManager listener, the HTTP source downloads read from, and the free space left for them.
 */
public final class DownloadHelper {
    public final Context context;
    /**
     * LinkedHashMap keeps URIs in first-insertion order; a changed download replaces its value
     * without moving.
     */
    public final HashMap<Uri, Download> downloads = new LinkedHashMap<>();
    public final DataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
    public final DownloadManager downloadManager;
    private final File directory;

    public DownloadHelper(Context context) {
        this.context = context.getApplicationContext();
        File root = this.context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so internal files
        // are used instead.
        directory = new File(root != null ? root : this.context.getFilesDir(), "downloads");
        directory.mkdirs();
        StandaloneDatabaseProvider database = new StandaloneDatabaseProvider(this.context);
        SimpleCache cache = new SimpleCache(directory, new NoOpCacheEvictor(), database);
        downloadManager = new DownloadManager(this.context, database, cache, dataSourceFactory, Executors.newFixedThreadPool(6));
        downloadManager.addListener(new DownloadManager.Listener() {
            @Override
            public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
                // Each state change replaces the record for that URI, so the map holds the latest
                // state.
                downloads.put(download.request.uri, download);
            }

            @Override
            public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
                downloads.remove(download.request.uri);
            }
        });
        // A failed index read is only logged and leaves the map with whatever was read before the
        // error.
        try (DownloadCursor cursor = downloadManager.getDownloadIndex().getDownloads()) {
            while (cursor.moveToNext()) {
                Download download = cursor.getDownload();
                downloads.put(download.request.uri, download);
            }
        } catch (IOException e) {
            AppLogger.log("dl - failed to load downloads " + e);
        }
    }

    /**
     * Returns null for a URI with no download record.
     */
    public Download find(Uri uri) {
        return downloads.get(uri);
    }

    /** Usable bytes on the volume holding the downloads. */
    public long getAvailableSpace() {
        return new StatFs(directory.getPath()).getAvailableBytes();
    }
}
