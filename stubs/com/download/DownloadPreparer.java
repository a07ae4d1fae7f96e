// Stand-in for media3's DownloadHelper as the app's copy exposes it (renamed): wraps a real DownloadHelper.
package com.download;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.RendererCapabilitiesList;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaSource;

import com.offline.MediaPreparer;
import com.talrolio.ComponentHelper;

public final class DownloadPreparer {
    public static final TrackSelectionParameters DEFAULT_PARAMETERS = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
    public final DownloadHelper helper;
    /** Null for progressive media, which needs no preparation. */
    public final MediaSource preparedSource;
    /**
     * Always the main looper; DownloadHelper's own callback handler uses the current thread's
     * looper when it has one.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ComponentHelper callback;
    public MediaPreparer mediaPreparer;

    public DownloadPreparer(MediaItem item, MediaSource source, TrackSelectionParameters parameters, RendererCapabilitiesList capabilities) {
        helper = new DownloadHelper(item, source, parameters, capabilities);
        preparedSource = source;
    }

    public void release() {
        helper.release();
    }
}
