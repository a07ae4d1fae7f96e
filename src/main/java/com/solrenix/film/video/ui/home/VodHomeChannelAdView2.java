package com.solrenix.film.video.ui.home;

import android.content.Context;

import com.c.marketing.ui.MarketingBoxView;

/** Second ad slot style in a home channel. */
public class VodHomeChannelAdView2 extends MarketingBoxView {
    public VodHomeChannelAdView2(Context context) {
        super(context);
    }
}
