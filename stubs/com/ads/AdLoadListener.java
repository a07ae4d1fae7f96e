// Stand-in for the ad SDK's load listener (renamed; SDK unidentified).
package com.ads;

public interface AdLoadListener {
    void hideAdView(AdSource source, AdError error);

    void bindClickListener(LoadedAd ad);
}
