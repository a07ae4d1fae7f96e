package com.task;

import android.content.Context;

import androidx.media3.common.MediaItem;

import com.c.data.VodDownloadItem;
import com.pelreLix.AppHelpers;

/**
 * One episode's download request; a request that cannot start is reported to the user.
 */
public final class DownloadTask {
    private final Context context;

    public DownloadTask(int downloadCount, Context context, VodDownloadItem item, MediaItem mediaItem) {
        this.context = context;
    }

    public void onFailed(String message) {
        AppHelpers.showContextToast(context, message);
    }
}
