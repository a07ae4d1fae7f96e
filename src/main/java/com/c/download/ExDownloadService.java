/*
 * Runs media3 downloads in a foreground service that takes its DownloadManager from DownloadUtils
 * and builds its notification through TypedWrapper. With no Scheduler returned, nothing restarts
 * the service when download requirements become met again.
 */
package com.c.download;

import android.app.Notification;

import androidx.media3.common.C;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.Scheduler;

import com.image.loader.TypedWrapper;

import java.util.List;

// The app's video download service (media3): its notification shows the average progress of running downloads.
public class ExDownloadService extends DownloadService {
    /**
     * Foreground notification id 1 on channel download_channel, refreshed at media3's default
     * interval; description resource 0 gives the channel no description.
     */
    public ExDownloadService() {
        super(1, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, "download_channel", com.solrenix.film.video.R.string.exo_download_notification_channel_name, 0);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return com.download.DownloadUtils.getMedia3DownloadManager(this);
    }

    @Override
    protected Scheduler getScheduler() {
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        // Only downloads in STATE_DOWNLOADING count, and the bar shows their summed percentages
        // over their number, e.g. 30 and 50 give 40. An unset percentage adds 0 but still counts,
        // and marks progress unknown.
        int running = 0;
        float percent = 0;
        boolean unknown = false;
        for (Download download : downloads) {
            if (download.state == Download.STATE_DOWNLOADING) {
                running++;
                float p = download.getPercentDownloaded();
                unknown |= p == C.PERCENTAGE_UNSET;
                percent += p == C.PERCENTAGE_UNSET ? 0 : p;
            }
        }
        int reason = running > 0 ? com.solrenix.film.video.R.string.exo_download_downloading : 0;
        // buildNotification's last two flags are, in order, ongoing and show-when.
        return new TypedWrapper(this).buildNotification(this, android.R.drawable.stat_sys_download, null, reason, 100,
                running == 0 ? 0 : (int) (percent / running), running == 0 || unknown, true, false);
    }
}
