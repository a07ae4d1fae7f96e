/*
 * Each bind rebuilds the row: the placement string comes from the VodAdRelease, the stored
 * marketing entry for it supplies the title and link, and AdSource then loads that placement with
 * a listener carrying this view, the ItemInfo and the placement.
 */
package com.solrenix.film.video.ui.rank;

import android.content.Context;
import android.widget.TextView;

import com.ads.AdSource;
import com.ads.MarketingStore;
import com.b.rv.itemtype.ItemView;
import com.c.marketing.base.ItemInfo;
import com.c.marketing.ui.MarketingBoxView;
import com.solrenix.film.video.data.VodAdRelease;
import com.talrolio.ComponentHelper;

import java.util.Map;

/** Ad row in the release list: binding a VodAdRelease shows its placement's title and loads the ad (kind 1 listener). */
public class VodReleaseTgView extends MarketingBoxView implements ItemView {
    public VodReleaseTgView(Context context) {
        super(context);
    }

    @Override
    public void bindItem(Object item) {
        // A bound item that is not a VodAdRelease throws ClassCastException.
        String placement = ((VodAdRelease) item).getData();
        Map<String, Object> entry = MarketingStore.INSTANCE.entry(placement);
        ItemInfo info = new ItemInfo(placement);
        // With no stored entry the link stays null and the placement string itself is shown as the
        // title.
        info.link = entry == null ? null : (String) entry.get("link");
        // Clearing first keeps a recycled row from stacking titles from earlier binds.
        removeAllViews();
        TextView title = new TextView(getContext());
        title.setText(entry == null ? placement : (String) entry.get("title"));
        addView(title);
        AdSource.load(placement, new ComponentHelper(1, this, info, placement, "VodAdRelease"));
    }
}
