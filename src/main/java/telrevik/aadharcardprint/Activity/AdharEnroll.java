/*
 * Enrollment sub-screen listing four entries: three open the in-app web screen with a position
 * extra, and one hands a fixed web address to an outside app. Ad handling matches the menu screen.
 * The banner loads only when online at creation, and a Google interstitial is requested in
 * onCreate and again each time one is closed. The Facebook interstitial is rebuilt on each
 * onResume and released in onDestroy. After each launch the click handler tries one of the two
 * interstitials, which shows only if already loaded, so the chosen entry opens regardless of ad
 * state.
 */
package telrevik.aadharcardprint.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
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
import telrevik.aadharcardprint.WebView.WebActivity1;

/**
 * Acts as the click listener for the four entries only; the back icon has its own listener and
 * never reaches onClick.
 */
public class AdharEnroll extends Activity implements View.OnClickListener {
    /**
     * Built once in onCreate; its close callback is what requests each later ad.
     */
    private com.google.android.gms.ads.InterstitialAd googleinterstitialInstance;
    private ImageView backB;
    private TextView en_2, en_4, en_5, en_6;
    /**
     * Recreated on every resume, so it refers to the instance created at the most recent onResume.
     */
    private InterstitialAd FacebookinterstitialInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inIt and bindViews look up views in it.
        setContentView(R.layout.activity_adhar_enroll);

        inIt();

        bindViews();

        googleinterstitialInstance = buildNewInterstitialAd();
        // Needs the field assigned on the line above, since requestNewInterstitial calls it
        // without a null check.
        requestNewInterstitial();
    }

    private void bindViews() {

        en_2=findViewById(R.id.en_2);
        en_2.setOnClickListener(this);
        en_4=findViewById(R.id.en_4);
        en_4.setOnClickListener(this);
        en_5=findViewById(R.id.en_5);
        en_5.setOnClickListener(this);
        en_6=findViewById(R.id.en_6);
        en_6.setOnClickListener(this);

        backB=findViewById(R.id.enrl_back);
        // Back just finishes this screen, returning to whichever screen started it.
        backB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void onClick(View v) {

        // Prepared before the switch for the three web entries; the en_2 branch does not use it,
        // and an unmatched id leaves it unused.
        Intent intent=new Intent(AdharEnroll.this,WebActivity1.class);

        // Positions are 0, 1 and 2 for en_4, en_5 and en_6. For example, tapping en_5 puts
        // position 1 in the extras and then tries the Facebook ad, while en_4 and en_6 try
        // Google's.
        switch (v.getId())
        {
            case R.id.en_4:
                intent.putExtra("position",0);
                startActivity(intent);
                showInterstitial();
                break;

            case R.id.en_5:
                intent.putExtra("position",1);
                startActivity(intent);
                showFacebookInterstitialAd();
                break;

            case R.id.en_6:
                intent.putExtra("position",2);
                startActivity(intent);
                showInterstitial();
                break;

            case R.id.en_2:
                // Sends a view request for a web address to whichever installed app handles it,
                // rather than to the in-app web screen, and then tries the Facebook ad.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://appointments.uidai.gov.in/easearch.aspx")));
                showFacebookInterstitialAd();
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means that after returning from a web page, a new Facebook ad
        // starts loading for the next tap.
        loadFacebookInterstitialAd();
    }


    @Override
    protected void onDestroy() {
        // Guards against a destroy that comes before any resume has created the ad.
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
        // The banner's visibility is decided once here; if the device is offline at creation, the
        // banner stays hidden for this screen's lifetime.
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
        // A null active network means offline; a network that is still connecting counts as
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
                        // Requests the next ad as soon as the shown one closes, so a later tap can
                        // show it.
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
        // Releases the previous resume's ad before the field is reassigned.
        if (FacebookinterstitialInstance != null) {
            FacebookinterstitialInstance.destroy();
        }
        FacebookinterstitialInstance = new InterstitialAd(this,getResources().getString(R.string.fb_interstitial));
        // With empty callbacks, a failed load shows up only as isAdLoaded staying false when an
        // entry is tapped.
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
