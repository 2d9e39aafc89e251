package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial. No ad network can be reached, so a load never
 * completes: isLoaded() answers false, show() does nothing and the listener is never called.
 */
public class FullScreenAd {

    public FullScreenAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(FullScreenAdListener listener) {
    }

    public void loadAd(AdLoadRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
