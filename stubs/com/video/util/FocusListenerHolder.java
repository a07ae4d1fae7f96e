// Stand-in for media3's AudioFocusRequestCompat.OnAudioFocusChangeListenerHandlerCompat: forwards focus changes to listener on the handler's thread.
package com.video.util;

import android.media.AudioManager;
import android.os.Handler;

public final class FocusListenerHolder implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener listener;
    private final Handler handler;

    public FocusListenerHolder(AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void onAudioFocusChange(int focusChange) { handler.post(new ScrollTask(focusChange, 0, this)); }
}
