/*
 * Menu screen that sends taps to three sub-screens and, after each launch, tries to show a
 * full-screen ad if one has already loaded. onCreate inflates the layout and loads the banner only
 * when a network is present. It then wires clicks to onClick and starts the first Google
 * interstitial request, and closing that ad triggers the next request through its listener. The
 * Facebook interstitial is rebuilt and reloaded on every onResume and released in onDestroy. Both
 * show helpers do nothing when their ad is not ready, so navigation never waits on an ad.
 */
package telrevik.aadharcardprint.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import telrevik.aadharcardprint.R;

/**
 * Menu screen with three entries. Each opens a sub-screen and then tries an interstitial: Enroll
 * and Services use Google's, Update uses the Facebook one.
 */
public class AdharCard extends Activity implements  View.OnClickListener {
    private TextView idEnroll, idUpdate, idServices;
    /**
     * Created once in onCreate and reused for the life of the activity; its listener requests a
     * fresh ad each time one is closed.
     */
    private com.google.android.gms.ads.InterstitialAd googleinterstitialInstance;
    private ImageView back;
    /**
     * Replaced on every onResume and null before the first one, which is why each use checks for
     * null first.
     */
    private InterstitialAd FacebookinterstitialInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before inIt and bindViews, because both look up views in this layout.
        setContentView(R.layout.activity_adhar_card);

        inIt();

        bindViews();

        // The field has to be assigned before requestNewInterstitial, which dereferences it
        // without a null check.
        googleinterstitialInstance = buildNewInterstitialAd();
        requestNewInterstitial();

    }

    private void bindViews() {

        idEnroll = findViewById(R.id.idEnroll);
        idEnroll.setOnClickListener(this);

        idUpdate = findViewById(R.id.idUpdate);
        idUpdate.setOnClickListener(this);

        idServices = findViewById(R.id.idServices);
        idServices.setOnClickListener(this);

        back=findViewById(R.id.adhr_back);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Each branch starts the target screen first and only then tries an ad, so the screen
        // opens whether or not an ad has loaded; an id not listed here is ignored.
        switch (v.getId()) {

            case R.id.idEnroll:
                startActivity(new Intent(AdharCard.this, AdharEnroll.class));
                showInterstitial();
                break;

            case R.id.idUpdate:
                startActivity(new Intent(AdharCard.this, AdharUpdate.class));
                showFacebookInterstitialAd();
                break;

            case R.id.idServices:
                startActivity(new Intent(AdharCard.this, AdharServices.class));
                showInterstitial();
                break;

            case R.id.adhr_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume destroys the previous Facebook ad and starts a new load, so coming back from
        // a sub-screen begins a fresh load for the next Update tap.
        loadFacebookInterstitialAd();
    }


    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before any resume has run the loader.
        if (FacebookinterstitialInstance != null) {
            FacebookinterstitialInstance.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void inIt() {
        NativeExpressAdView adView = findViewById(R.id.adView);
        // The check runs once, at creation. Offline, the banner is hidden and no request is sent;
        // online, it is shown and one request is made, with no retry if connectivity later
        // changes.
        if (isNetworkConnected()) {
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            adView.setVisibility(View.GONE);
        }
    }



    //  Method to check internet connection
    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager =  (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline; a network that is still connecting already counts as connected.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    private com.google.android.gms.ads.InterstitialAd buildNewInterstitialAd() {
        com.google.android.gms.ads.InterstitialAd interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitial
                .setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // This is the only place after onCreate where a new Google request is
                        // made, so the next ad is queued only after one has been shown and closed.
                        requestNewInterstitial();
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLoaded() {
                    }
                });
        return interstitial;
    }
    private void requestNewInterstitial() {
        googleinterstitialInstance.loadAd(new AdRequest.Builder().build());
    }

    private void showInterstitial() {
        // Show the ad if it's ready.
        if (googleinterstitialInstance != null && googleinterstitialInstance.isLoaded()) {
            googleinterstitialInstance.show();

        }
    }


    //   Facebook's Related Methods
    private void loadFacebookInterstitialAd() {
        // Releases the ad from the previous resume before the field is reassigned to a new
        // instance.
        if (FacebookinterstitialInstance != null) {
            FacebookinterstitialInstance.destroy();
        }
        FacebookinterstitialInstance = new InterstitialAd(this,getResources().getString(R.string.fb_interstitial));
        // Every callback is empty, so load errors and dismissals have no effect here; readiness is
        // only checked through isAdLoaded at tap time.
        FacebookinterstitialInstance.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });
        // start loading the Facebook interstitial
        FacebookinterstitialInstance.loadAd();
    }

    private void showFacebookInterstitialAd() {
        // shown only once it has finished loading
        if (FacebookinterstitialInstance != null && FacebookinterstitialInstance.isAdLoaded()) {
            FacebookinterstitialInstance.show();
        }
    }


}
