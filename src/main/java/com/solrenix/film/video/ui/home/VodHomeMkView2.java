package com.solrenix.film.video.ui.home;

import android.content.Context;

import com.c.marketing.ui.MarketingBoxView;

/** Second marketing slot style on the home page. */
public class VodHomeMkView2 extends MarketingBoxView {
    public VodHomeMkView2(Context context) {
        super(context);
    }
}
