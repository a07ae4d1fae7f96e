/*
 * The next button is inserted at index 1 of DKPlayer's bottom container, right after its first
 * child. The centre play/pause button sits on top of the video and shows only while showCenter is
 * on and the bar itself is visible. Each tap the bar handles first notifies an optional listener.
 * toggleFullScreen does nothing while isClickFullscreenEnable is false.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import xyz.doikki.videoplayer.util.PlayerUtils;

/** DKPlayer's vod control bar plus a next button and an optional centre play/pause button. */
public class XuVodControlView extends xyz.doikki.videocontroller.component.VodControlView {
    public final ImageView ivNext;
    public final ImageView ivCenter;
    public boolean nextEnabled = true;
    public boolean isClickFullscreenEnable = true;
    private boolean showCenter;
    private Function0<Unit> onControlListener;

    public XuVodControlView(Context context) {
        super(context);
        ivNext = new ImageView(context);
        ivNext.setImageResource(android.R.drawable.ic_media_next);
        ((LinearLayout) findViewById(xyz.doikki.videocontroller.R.id.bottom_container)).addView(ivNext, 1);
        ivCenter = new ImageView(context);
        ivCenter.setImageResource(android.R.drawable.ic_media_play);
        // Uses the control wrapper that the parent class keeps from attach, so play and pause
        // toggle through the controller.
        ivCenter.setOnClickListener(v -> mControlWrapper.togglePlay());
        // Hidden until onVisibilityChanged shows it along with the bar.
        ivCenter.setVisibility(GONE);
        addView(ivCenter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setShowCenter(boolean show) {
        showCenter = show;
        // Turning it on doesn't show the button now; it appears on the bar's next visibility
        // change. Turning it off hides it at once.
        if (!show) ivCenter.setVisibility(GONE);
    }

    /** Told of every tap on the control bar, before it is handled. */
    public void setOnControlListener(Function0<Unit> listener) {
        onControlListener = listener;
    }

    public void toggleFullScreen() {
        // The activity is found by walking the context with DKPlayer's helper. While the flag is
        // off, the request is dropped.
        if (isClickFullscreenEnable) mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
    }

    @Override
    public void onClick(View v) {
        // Runs before the parent's handling, so the listener hears of the tap before it acts.
        if (onControlListener != null) onControlListener.invoke();
        super.onClick(v);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
        // Example: showCenter true while the bar hides gives GONE; both true gives VISIBLE.
        ivCenter.setVisibility(showCenter && isVisible ? VISIBLE : GONE);
    }
}
