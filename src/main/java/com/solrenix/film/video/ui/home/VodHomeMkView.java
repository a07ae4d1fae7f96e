package com.solrenix.film.video.ui.home;

import android.content.Context;

import com.c.marketing.ui.MarketingBoxView;

/** Marketing slot on the home page. */
public class VodHomeMkView extends MarketingBoxView {
    public VodHomeMkView(Context context) {
        super(context);
    }
}
