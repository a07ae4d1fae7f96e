package com.solrenix.film.video.ui.live;

import android.content.Context;

import com.c.marketing.ui.MarketingBoxView;

/** Ad slot on the live cinema page. */
public class LiveCinemaAdView extends MarketingBoxView {
    public LiveCinemaAdView(Context context) {
        super(context);
    }
}
