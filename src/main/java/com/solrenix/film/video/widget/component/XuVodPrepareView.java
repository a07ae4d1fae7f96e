package com.solrenix.film.video.widget.component;

import android.content.Context;

import xyz.doikki.videocontroller.component.PrepareView;

/** DKPlayer's prepare view (cover and start button) for the vod player. */
public class XuVodPrepareView extends PrepareView {
    public XuVodPrepareView(Context context) {
        super(context);
    }
}
