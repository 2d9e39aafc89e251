/*
 * Services sub-screen with four entries that all open the same in-app web screen and differ only
 * in the position extra they send. The banner is loaded at creation only when a network is
 * present. A Google interstitial is requested in onCreate and again each time one is closed, while
 * the Facebook interstitial is rebuilt on every onResume and released in onDestroy. Each tap
 * launches the web screen first and then tries the ad assigned to that entry, which appears only
 * if it has finished loading.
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
import telrevik.aadharcardprint.WebView.WebActivity3;

/**
 * Handles clicks for the four service entries only; back uses a separate listener, so the switch
 * needs no back case.
 */
public class AdharServices extends Activity implements View.OnClickListener {
    /**
     * Built once per activity instance; later requests come only from its close callback.
     */
    private com.google.android.gms.ads.InterstitialAd googleinterstitialInstance;
    private TextView ser_1,ser_2,ser_3,ser_4;
    private ImageView back;
    /**
     * Swapped for a new instance on every onResume and null before the first one, so each use
     * checks for null.
     */
    private InterstitialAd FacebookinterstitialInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before inIt and bindViews, which both need views from this layout.
        setContentView(R.layout.activity_adhar_services);

        inIt();

        bindViews();

        googleinterstitialInstance = buildNewInterstitialAd();
        // Relies on the assignment just above; requestNewInterstitial does not check the field for
        // null.
        requestNewInterstitial();

    }

    private void bindViews() {
        ser_1=findViewById(R.id.ser_1);
        ser_1.setOnClickListener(this);
        ser_2=findViewById(R.id.ser_2);
        ser_2.setOnClickListener(this);
        ser_3=findViewById(R.id.ser_3);
        ser_3.setOnClickListener(this);
        ser_4=findViewById(R.id.ser_4);
        ser_4.setOnClickListener(this);
        back=findViewById(R.id.serv_back);
        // Finishing here returns to the menu screen that launched this one.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // One intent serves all four branches, each adding only its position before launching; an
        // id outside the four cases launches nothing.
        Intent intent=new Intent(AdharServices.this,WebActivity3.class);
        switch (v.getId())
        {
            // Positions run 0 to 3 in order ser_1 to ser_4. ser_1 and ser_3 try the Facebook ad;
            // ser_2 and ser_4 try Google's.
            case R.id.ser_1:
                intent.putExtra("position",0);
                startActivity(intent);
                showFacebookInterstitialAd();
                break;

            case R.id.ser_2:
                intent.putExtra("position",1);
                startActivity(intent);
                showInterstitial();
                break;

            case R.id.ser_3:
                intent.putExtra("position",2);
                startActivity(intent);
                showFacebookInterstitialAd();
                break;

            case R.id.ser_4:
                intent.putExtra("position",3);
                startActivity(intent);
                showInterstitial();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new Facebook ad is created and loaded on each resume, including each return from the
        // web screen.
        loadFacebookInterstitialAd();
    }


    @Override
    protected void onDestroy() {
        // Covers the case where the activity is destroyed before any resume created the ad.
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
        // Decided once at creation: offline hides the banner for good, online shows it and sends
        // one request.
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

        // No active network returns null and counts as offline; connecting or connected counts as
        // online.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    private com.google.android.gms.ads.InterstitialAd buildNewInterstitialAd() {
        com.google.android.gms.ads.InterstitialAd interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitial
                .setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Queues the next Google ad right after one is dismissed, so ser_2 and
                        // ser_4 can show it on a later tap.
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
        // Destroys the ad from the previous resume before the field points at the new one.
        if (FacebookinterstitialInstance != null) {
            FacebookinterstitialInstance.destroy();
        }
        FacebookinterstitialInstance = new InterstitialAd(this,getResources().getString(R.string.fb_interstitial));
        // No callback does anything, so errors and dismissals are not acted on; readiness is read
        // through isAdLoaded at tap time.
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
            // Only the load begun at the latest resume can be shown here, and only once it has
            // finished.
            FacebookinterstitialInstance.show();
        }
    }

}
