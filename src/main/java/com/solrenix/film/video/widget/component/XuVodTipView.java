/*
 * Hidden overlay with a centred notice that appears only when the play state is start-abort.
 * Tapping anywhere on it hides it and asks the controller to start playback.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import xyz.doikki.videoplayer.player.VideoView;

/** Tip over the video when playback waits for the user (mobile network): tap to play anyway. */
public class XuVodTipView extends XuVodComponent {
    public XuVodTipView(Context context) {
        super(context);
        TextView tip = new TextView(context);
        tip.setTextColor(0xFFFFFFFF);
        tip.setText("正在使用移动网络，点击继续播放");
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            setVisibility(GONE);
            // Relies on attach having stored the wrapper, since the tap calls it directly.
            controlWrapper.start();
        });
        setVisibility(GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Any state other than start-abort hides it, including the states that follow the start
        // call above.
        setVisibility(playState == VideoView.STATE_START_ABORT ? VISIBLE : GONE);
    }
}
