package unnamed;

/** Stand-in for the ad SDK's interstitial listener. The stand-in ad never calls it. */
public interface FullScreenAdListener {
    void onAdClosed();

    void onAdOpened();

    void onAdLoaded();
}
