// Stand-in for the ad SDK's ad source (renamed; SDK unidentified). It serves no ads: every load reports "no fill".
package com.ads;

public final class AdSource {
    public final String placement;

    public AdSource(String placement) {
        this.placement = placement;
    }

    public static void load(String placement, AdLoadListener listener) {
        listener.hideAdView(new AdSource(placement), new AdError(AdError.NO_FILL, "no ad for " + placement));
    }
}
