package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial. No ad network can be reached, so a load never
 * completes: isLoaded() answers false, show() does nothing and the listener is never called.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
