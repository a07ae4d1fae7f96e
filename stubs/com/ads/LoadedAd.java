// Stand-in for the ad SDK's loaded ad (renamed; SDK unidentified).
package com.ads;

public final class LoadedAd {
    public final AdSource source;

    public LoadedAd(AdSource source) {
        this.source = source;
    }
}
