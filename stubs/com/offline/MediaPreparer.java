// Stand-in for Media3 DownloadHelper's MediaPreparer (a private inner class): prepares the media through the real DownloadHelper inside the preparer, then reports to its callback.
package com.offline;

import androidx.media3.exoplayer.source.MediaSource;
import com.download.DownloadPreparer;
import java.io.IOException;

public final class MediaPreparer implements androidx.media3.exoplayer.offline.DownloadHelper.Callback {
    private final DownloadPreparer preparer;

    public MediaPreparer(MediaSource source, DownloadPreparer preparer) {
        this.preparer = preparer;
        preparer.helper.prepare(this);
    }

    @Override
    public void onPrepared(androidx.media3.exoplayer.offline.DownloadHelper helper) {
        preparer.callback.onDownloadPrepared(preparer);
    }

    @Override
    public void onPrepareError(androidx.media3.exoplayer.offline.DownloadHelper helper, IOException e) {
        com.dralafen.AppLogger.log("dl - prepare error " + e);
        preparer.release();
    }
}
