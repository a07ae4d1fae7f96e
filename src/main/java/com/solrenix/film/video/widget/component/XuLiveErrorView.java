/*
 * Live overlay that keeps itself hidden until the player reports an error, then shows a centred
 * retry button. The button's taps go to a handler built with this view. Each play-state change
 * from the controller sets its visibility again.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.widget.ImageView;

import com.calrinia.ClickHandler;

import xyz.doikki.videoplayer.player.VideoView;

// Error view of the live player: shown on a playback error, its retry button replays (ClickHandler 20).
public class XuLiveErrorView extends XuVodComponent {
    public final ImageView retry;

    public XuLiveErrorView(Context context) {
        super(context);
        retry = new ImageView(context);
        retry.setImageResource(android.R.drawable.ic_menu_rotate);
        retry.setOnClickListener(new ClickHandler(this, 20));
        addView(retry, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // Starts hidden so nothing shows before the first play-state change arrives.
        setVisibility(GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Any later state other than error, such as preparing or playing, hides the view again.
        setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
    }
}
