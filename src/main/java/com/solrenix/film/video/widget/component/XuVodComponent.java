/*
 * Serves as the common base of the overlay views: a FrameLayout that DKPlayer's controller can
 * hold as a control component. attach stores the controller's wrapper for subclasses to call, and
 * getView hands back this layout itself. Every event callback is empty, so a subclass reacts only
 * to the events it overrides.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

/** Base of the player's overlay parts: keeps the controller's wrapper; each part overrides the events it uses. */
public abstract class XuVodComponent extends FrameLayout implements IControlComponent {
    public static int stability;
    /**
     * Null until attach runs, so any subclass that calls it from a tap needs the controller to
     * have attached the view first.
     */
    public ControlWrapper controlWrapper;

    public XuVodComponent(Context context) {
        super(context);
    }

    @Override public void attach(ControlWrapper controlWrapper) { this.controlWrapper = controlWrapper; }
    @Override public View getView() { return this; }
    @Override public void onVisibilityChanged(boolean isVisible, Animation anim) { }
    @Override public void onPlayStateChanged(int playState) { }
    @Override public void onPlayerStateChanged(int playerState) { }
    @Override public void setProgress(int duration, int position) { }
    @Override public void onLockStateChanged(boolean isLocked) { }
}
