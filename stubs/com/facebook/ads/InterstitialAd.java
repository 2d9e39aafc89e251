package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook ad SDK's interstitial. No ad network can be reached, so the load
 * that loadAd() starts never completes: isAdLoaded() answers false, show() does nothing and
 * the listener is never called. destroy() has nothing to release.
 */
public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
