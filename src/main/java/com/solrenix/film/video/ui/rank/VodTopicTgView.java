package com.solrenix.film.video.ui.rank;

import android.content.Context;

import com.c.marketing.ui.MarketingBoxView;

/** Ad row in the topic rank list. */
public class VodTopicTgView extends MarketingBoxView {
    public VodTopicTgView(Context context) {
        super(context);
    }
}
