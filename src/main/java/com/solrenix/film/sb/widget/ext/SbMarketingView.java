package com.solrenix.film.sb.widget.ext;

import android.content.Context;

import com.c.marketing.ui.MarketingBoxView;

/** Marketing slot on the shelf pages. */
public class SbMarketingView extends MarketingBoxView {
    public SbMarketingView(Context context) {
        super(context);
    }
}
