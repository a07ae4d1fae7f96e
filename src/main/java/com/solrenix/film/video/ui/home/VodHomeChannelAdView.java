package com.solrenix.film.video.ui.home;

import android.content.Context;

import com.c.marketing.ui.MarketingBoxView;

/** Ad slot in a home channel. */
public class VodHomeChannelAdView extends MarketingBoxView {
    public VodHomeChannelAdView(Context context) {
        super(context);
    }
}
