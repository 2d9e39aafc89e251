package com.facebook.ads;

/** Stand-in for the Facebook ad SDK's interstitial listener. The stand-in ad never calls it. */
public interface InterstitialAdListener {
    void onError(Ad ad, AdError adError);

    void a(Ad ad);

    void b(Ad ad);

    void c(Ad ad);

    void d(Ad ad);

    void e(Ad ad);
}
