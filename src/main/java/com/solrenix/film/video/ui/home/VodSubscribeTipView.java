package com.solrenix.film.video.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// Subscribe tip on the home page; its view model lives in the host activity (ActivityProvider).
public class VodSubscribeTipView extends FrameLayout {
    public VodSubscribeTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
