package com.solrenix.film.video.ui.rank;

import android.content.Context;

import com.ads.AdSource;
import com.b.rv.itemtype.ItemView;
import com.c.marketing.base.ItemInfo;
import com.c.marketing.ui.MarketingBoxView;
import com.solrenix.film.video.data.VodAdRelease;
import com.talrolio.ComponentHelper;

/** Ad row in the release list: binding a VodAdRelease loads the ad for its placement (kind 1 listener). */
public class VodReleaseTgView extends MarketingBoxView implements ItemView {
    public VodReleaseTgView(Context context) {
        super(context);
    }

    @Override
    public void bindItem(Object item) {
        String placement = ((VodAdRelease) item).getData();
        AdSource.load(placement, new ComponentHelper(1, this, new ItemInfo(placement), placement, "VodAdRelease"));
    }
}
