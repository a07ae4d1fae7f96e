/*
 * Lays out a row of a back button, a title that takes the spare width, then picture-in-picture,
 * settings and cast buttons. It shows only while the controls are visible and the player is
 * fullscreen, and leaving fullscreen hides it at once. The settings and picture-in-picture buttons
 * have no listener until callers set one. Cast builds an action that opens VodCastActivity and
 * hands it to the dispatcher.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrinia.ClickHandler;
import com.player.CastAction;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.talrolio.ActionDispatcher;

import xyz.doikki.videoplayer.player.VideoView;

/** Title bar shown over the video in fullscreen: back (ClickHandler 28), title, settings, picture-in-picture and cast (ActionDispatcher 20) buttons. */
public class XuVodTitleView extends XuVodComponent {
    public final TextView title;
    public final ImageView ivSetting;
    public final ImageView ivPip;
    public final ImageView ivCast;
    private boolean fullScreen;

    public XuVodTitleView(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setOnClickListener(new ClickHandler(this, 28));
        bar.addView(back);
        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        // Width 0 with weight 1 gives the title the room left after the fixed-size buttons,
        // pushing them to the right end.
        bar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ivPip = new ImageView(context);
        ivPip.setImageResource(android.R.drawable.ic_menu_crop);
        bar.addView(ivPip);
        ivSetting = new ImageView(context);
        ivSetting.setImageResource(android.R.drawable.ic_menu_preferences);
        bar.addView(ivSetting);
        ivCast = new ImageView(context);
        ivCast.setImageResource(android.R.drawable.ic_menu_share);
        // Started from the view's context with no new-task flag, so that context needs to be one
        // that can start activities.
        CastAction cast = () -> context.startActivity(new Intent(context, VodCastActivity.class));
        ivCast.setOnClickListener(v -> new ActionDispatcher(cast, 20).invoke(v));
        bar.addView(ivCast);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Stays hidden until the player is fullscreen and the controls show.
        setVisibility(GONE);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setSettingOnClickListener(OnClickListener listener) {
        // Replaces any earlier listener; until one is set, a tap on settings does nothing.
        ivSetting.setOnClickListener(listener);
    }

    public void setPipOnClickListener(OnClickListener listener) {
        ivPip.setOnClickListener(listener);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Both must hold: controls shown outside fullscreen still leave the bar hidden.
        setVisibility(isVisible && fullScreen ? VISIBLE : GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Remembered for the next visibility change; entering fullscreen doesn't show the bar by
        // itself.
        fullScreen = playerState == VideoView.PLAYER_FULL_SCREEN;
        if (!fullScreen) setVisibility(GONE);
    }
}
