package com.solrenix.film.video.widget.component;

import android.content.Context;

import xyz.doikki.videocontroller.component.CompleteView;

/** DKPlayer's playback-complete view (replay) for the vod player. */
public class XuVodCompleteView extends CompleteView {
    public XuVodCompleteView(Context context) {
        super(context);
    }
}
