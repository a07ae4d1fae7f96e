package com.solrenix.film.video.ui.rank;

import android.content.Context;

import com.c.marketing.ui.MarketingBoxView;

/** Ad row in the Netflix-new rank list. */
public class VodNetflixNewTgView extends MarketingBoxView {
    public VodNetflixNewTgView(Context context) {
        super(context);
    }
}
