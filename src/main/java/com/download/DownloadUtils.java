package com.download;

import android.content.Context;

import androidx.media3.exoplayer.offline.DownloadManager;

import com.app.AppContext;
import com.offline.DownloadHelper;

/**
 * The app's access point to its single download tracker.
 */
public final class DownloadUtils {
    private static DownloadHelper tracker;

    public static synchronized DownloadHelper getDownloadManager(Context context) {
        // The tracker of the running Application (a new one, as each test's, gets its own).
        Context app = AppContext.application != null ? AppContext.application : context.getApplicationContext();
        if (tracker == null || tracker.context != app) {
            tracker = new DownloadHelper(app);
        }
        return tracker;
    }

    /** The Media3 manager behind the tracker, run by the app's download service. */
    public static DownloadManager getMedia3DownloadManager(Context context) {
        return getDownloadManager(context).downloadManager;
    }
}
