/*
 * Adds nothing to MarketingBoxView; its one constructor hands the context straight to the base
 * class.
 */
package com.solrenix.film.video.ui.home;

import android.content.Context;

import com.c.marketing.ui.MarketingBoxView;

/** Ad slot between home sections. */
public class VodSectionAdView extends MarketingBoxView {
    public VodSectionAdView(Context context) {
        super(context);
    }
}
