package com.c.marketing.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.AdSource;
import com.c.marketing.base.ItemInfo;
import com.talrolio.ComponentHelper;

/** An ad/marketing slot; clickArea is the part that takes the ad click. */
public class MarketingBoxView extends FrameLayout {
    public View clickArea = this;

    public MarketingBoxView(Context context) {
        super(context);
    }

    public MarketingBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the ad of the placement; the listener shows this box when it arrives and hides it otherwise. */
    public void load(String placement) {
        AdSource.load(placement, new ComponentHelper(12, this, new ItemInfo(placement), placement, "MarketingBoxView"));
    }
}
