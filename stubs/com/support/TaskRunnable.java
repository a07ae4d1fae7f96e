// Stand-in for media3 AudioManagerCompat's background lookup (R8-merged runnable; kind 9): stores the AudioManager in AppUtils.audioManager and opens the latch.
package com.support;

import android.content.Context;
import android.media.AudioManager;

import androidx.media3.common.util.ConditionVariable;

import com.video.util.AppUtils;

public final class TaskRunnable implements Runnable {
    private final Context context;
    private final ConditionVariable latch;
    public final int kind;

    public TaskRunnable(Context context, ConditionVariable latch, int kind) {
        this.context = context;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppUtils.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        latch.open();
    }
}
