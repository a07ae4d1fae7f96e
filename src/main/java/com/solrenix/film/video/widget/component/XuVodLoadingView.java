/*
 * Loading overlay: a centred column holds a spinner and white title text and fills the view, with
 * a back button at the top-left wired to a handler built with this view. It appears while the
 * player prepares or buffers and hides on other non-idle states. show lets a caller bring it up
 * before any state arrives.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calrinia.ClickHandler;

import xyz.doikki.videoplayer.player.VideoView;

/** Loading view: spinner and title while preparing or buffering, with a back button (ClickHandler 27). */
public class XuVodLoadingView extends XuVodComponent {
    public final TextView title;

    public XuVodLoadingView(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.addView(new ProgressBar(context));
        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        box.addView(title);
        // Matching the parent in both directions lets the column's centre gravity place the
        // spinner in the middle of the video.
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setOnClickListener(new ClickHandler(this, 27));
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts hidden until a preparing or buffering state, or show(), brings it up.
        setVisibility(GONE);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Shows it whatever the play state is; the next non-idle state other than preparing or
     * buffering hides it.
     */
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_BUFFERING) {
            setVisibility(VISIBLE);
        } else if (playState != VideoView.STATE_IDLE) {
            setVisibility(GONE);
        }
    }
}
