// Stand-in for the ad SDK's ad source (renamed; SDK unidentified): answers a load later on the main thread from the
// marketing data the app got from its server (MarketingStore): a placement listed there gives an ad, any other a no-fill error.
package com.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdSource {
    public final String placement;

    public AdSource(String placement) {
        this.placement = placement;
    }

    public static void load(String placement, AdLoadListener listener) {
        AdSource source = new AdSource(placement);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MarketingStore.INSTANCE.entry(placement) != null) listener.bindClickListener(new LoadedAd(source));
            else listener.hideAdView(source, new AdError(AdError.NO_FILL, "no ad for " + placement));
        });
    }
}
