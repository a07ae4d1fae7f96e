package com.solrenix.film.video.ui.home;

import android.content.Context;

import com.c.marketing.ui.MarketingBoxView;

/** Ad slot in the Netflix-style home section. */
public class VodNetflixAdView extends MarketingBoxView {
    public VodNetflixAdView(Context context) {
        super(context);
    }
}
