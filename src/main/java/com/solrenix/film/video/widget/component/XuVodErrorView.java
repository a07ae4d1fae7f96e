/*
 * VOD error overlay: it stays hidden until the play state becomes error, then shows a centred
 * retry button wired to a handler built with this view. setSite adds a further button at the
 * bottom centre that runs an action the caller supplies.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.widget.ImageView;

import com.calrinia.ClickHandler;

import xyz.doikki.videoplayer.player.VideoView;

// Error view of the VOD player: shown on a playback error, its retry button replays (ClickHandler 26); the site button runs the given action.
public class XuVodErrorView extends XuVodComponent {
    public final ImageView retry;

    public XuVodErrorView(Context context) {
        super(context);
        retry = new ImageView(context);
        retry.setImageResource(android.R.drawable.ic_menu_rotate);
        retry.setOnClickListener(new ClickHandler(this, 26));
        addView(retry, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // Hidden at first, since only an error state should reveal it.
        setVisibility(GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Each play-state change decides again, so leaving the error state hides the retry and
        // site buttons together.
        setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
    }

    /**
     * Each call adds a new button and removes none, so two calls stack two buttons at the same
     * spot. They show only while this view is visible.
     */
    public void setSite(kotlin.jvm.functions.Function0<?> action) {
        ImageView site = new ImageView(getContext());
        site.setImageResource(android.R.drawable.ic_menu_manage);
        site.setOnClickListener(v -> action.invoke());
        addView(site, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.BOTTOM));
    }
}
