/*
 * Robolectric tests walk the app's screens by clicking their views and checking what each click
 * starts. A click's started intent is read from the shadow activity's queue. For in-app pages,
 * that same intent builds the web activity, whose WebView is then checked. Each screen's back view
 * must finish it. The banner test sets the shadow connectivity manager's active network before
 * each screen is built, then reads the banner's visibility.
 */
package telrevik.aadharcardprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import telrevik.aadharcardprint.Activity.AdharCard;
import telrevik.aadharcardprint.Activity.AdharEnroll;
import telrevik.aadharcardprint.Activity.AdharServices;
import telrevik.aadharcardprint.Activity.AdharUpdate;
import telrevik.aadharcardprint.WebView.WebActivity1;
import telrevik.aadharcardprint.WebView.WebActivity2;
import telrevik.aadharcardprint.WebView.WebActivity3;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup() drives create, start and resume, so the layout is inflated and any work done at
     * creation, such as the network check, has run before views are looked up.
     */
    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * getNextStartedActivity() removes and returns the oldest started intent not yet read, so
     * reading it right after each click pairs the intent with that click; if the click starts
     * nothing it returns null and the caller's getComponent() call fails.
     */
    private static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * isFinishing() turns true once the screen has called finish(), even though Robolectric does
     * not destroy it here.
     */
    private static void assertFinishesOnBack(Activity screen, int backId) {
        screen.findViewById(backId).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Clicks the entry, then follows the started intent into the in-app page that it opens. */
    private static void assertOpensPage(Activity screen, int id, Class<? extends Activity> web,
                                        int position, String url) {
        Intent started = click(screen, id);
        assertEquals(web.getName(), started.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from index 0, because WebActivity1 itself
        // falls back to 0.
        assertEquals(position, started.getIntExtra("position", -1));
        // Building the web activity with the started intent lets its onCreate read the same
        // "position", so the loaded URL is pages()[position] of that subclass; for example,
        // WebActivity2 with position 2 loads the third entry of R.array.update_pages.
        WebView page = Robolectric.buildActivity(web, started).setup().get().findViewById(R.id.webView);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // A WebViewClient must be set so that followed links load inside the WebView.
        assertNotNull(shadowOf(page).getWebViewClient());
    }

    /**
     * Browser entries are only checked as an ACTION_VIEW intent carrying the URL as data; no
     * component is expected and no activity is built.
     */
    private static void assertOpensBrowser(Activity screen, int id, String url) {
        Intent started = click(screen, id);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
    }

    @Test
    public void menuEntriesStartTheirScreens() {
        Activity menu = open(AdharCard.class);
        assertEquals(AdharEnroll.class.getName(), click(menu, R.id.idEnroll).getComponent().getClassName());
        assertEquals(AdharUpdate.class.getName(), click(menu, R.id.idUpdate).getComponent().getClassName());
        assertEquals(AdharServices.class.getName(), click(menu, R.id.idServices).getComponent().getClassName());
        assertFinishesOnBack(menu, R.id.adhr_back);
    }

    @Test
    public void enrollEntriesOpenTheirPages() {
        Activity enroll = open(AdharEnroll.class);
        // Positions 0 to 2 follow the order of R.array.enroll_pages, so reordering that array
        // breaks these expectations.
        assertOpensPage(enroll, R.id.en_4, WebActivity1.class, 0,
                "https://appointments.uidai.gov.in/bookappointment.aspx");
        assertOpensPage(enroll, R.id.en_5, WebActivity1.class, 1,
                "https://myaadhaar.uidai.gov.in/CheckAadhaarStatus");
        assertOpensPage(enroll, R.id.en_6, WebActivity1.class, 2,
                "https://myaadhaar.uidai.gov.in/retrieve-eid-uid");
        // This entry leaves the app for the browser instead of a web page of WebActivity1.
        assertOpensBrowser(enroll, R.id.en_2, "https://appointments.uidai.gov.in/easearch.aspx");
        assertFinishesOnBack(enroll, R.id.enrl_back);
    }

    @Test
    public void updateEntriesOpenTheirPages() {
        Activity update = open(AdharUpdate.class);
        assertOpensPage(update, R.id.upd_1, WebActivity2.class, 0, "https://myaadhaar.uidai.gov.in/");
        assertOpensPage(update, R.id.upd_4, WebActivity2.class, 1,
                "https://myaadhaar.uidai.gov.in/CheckAadhaarStatus");
        assertOpensPage(update, R.id.upd_5, WebActivity2.class, 2,
                "https://myaadhaar.uidai.gov.in/verify-email-mobile");
        assertOpensBrowser(update, R.id.upd_3, "https://appointments.uidai.gov.in/easearch.aspx");
        assertFinishesOnBack(update, R.id.upde_back);
    }

    @Test
    public void servicesEntriesOpenTheirPages() {
        Activity services = open(AdharServices.class);
        assertOpensPage(services, R.id.ser_1, WebActivity3.class, 0,
                "https://myaadhaar.uidai.gov.in/genricDownloadAadhaar");
        assertOpensPage(services, R.id.ser_2, WebActivity3.class, 1, "https://myaadhaar.uidai.gov.in/genricPVC");
        assertOpensPage(services, R.id.ser_3, WebActivity3.class, 2, "https://myaadhaar.uidai.gov.in/verifyAadhaar");
        // The services screen has four pages, so R.array.services_pages needs at least four
        // entries for index 3.
        assertOpensPage(services, R.id.ser_4, WebActivity3.class, 3, "https://uidai.gov.in/");
        assertFinishesOnBack(services, R.id.serv_back);
    }

    /** Each screen checks the network once, at creation: no network or a lost one hides the banner. */
    @Test
    public void bannerShowsOnlyWithANetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are the detailed state, network type, subtype 0, availability and state;
        // only this object reports itself as connected.
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo lost = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED);
        for (Class<? extends Activity> screen : java.util.Arrays.asList(
                AdharCard.class, AdharEnroll.class, AdharUpdate.class, AdharServices.class)) {
            // Each pass starts over from null, so every screen is checked with no network, then a
            // disconnected one, then a connected one, and a fresh screen is opened for each case.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            assertEquals(View.GONE, open(screen).findViewById(R.id.adView).getVisibility());
            shadowOf(connectivity).setActiveNetworkInfo(lost);
            assertEquals(View.GONE, open(screen).findViewById(R.id.adView).getVisibility());
            shadowOf(connectivity).setActiveNetworkInfo(connected);
            assertEquals(View.VISIBLE, open(screen).findViewById(R.id.adView).getVisibility());
        }
    }
}
