package com.download;

import android.content.Context;

import androidx.media3.exoplayer.offline.DownloadManager;

import com.offline.DownloadHelper;

/**
 * The app's access point to its single download tracker.
 */
public final class DownloadUtils {
    private static DownloadHelper tracker;

    public static synchronized DownloadHelper getDownloadManager(Context context) {
        if (tracker == null) {
            tracker = new DownloadHelper(context);
        }
        return tracker;
    }

    /** The Media3 manager behind the tracker, run by the app's download service. */
    public static DownloadManager getMedia3DownloadManager(Context context) {
        return getDownloadManager(context).downloadManager;
    }
}
