package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.widget.FrameLayout;

import xyz.doikki.videoplayer.controller.ControlWrapper;

// Pause-ad view over the player; hidden when its image fails or it is closed, handing back to the player controls.
public class XuAdPauseView extends FrameLayout {
    public ControlWrapper controlWrapper;

    public XuAdPauseView(Context context) {
        super(context);
    }
}
