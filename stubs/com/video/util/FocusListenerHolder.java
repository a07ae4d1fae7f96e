// Stand-in for media3's AudioFocusRequestCompat.OnAudioFocusChangeListenerHandlerCompat: forwards focus changes to listener on the handler's thread.
package com.video.util;

import android.media.AudioManager;
import android.os.Handler;

import androidx.media3.common.util.Util;

public final class FocusListenerHolder implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener listener;
    private final Handler handler;

    public FocusListenerHolder(AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        this.listener = listener;
        this.handler = Util.createHandler(handler.getLooper(), null);
    }

    @Override
    public void onAudioFocusChange(int focusChange) { Util.postOrRun(handler, new ScrollTask(focusChange, 0, this)); }
}
