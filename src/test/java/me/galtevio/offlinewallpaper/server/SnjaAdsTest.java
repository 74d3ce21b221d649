/*
 * Checks SnjaAds under Robolectric, where the stub SDK answers each ad load by posting to the main
 * looper, so tests idle that looper before asserting.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);

    /**
     * Runs the posted load answers; until this runs, no ad has loaded or failed.
     */
    private void answerLoads() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerReplacesContainerViewsWithOneAd() {
        container.addView(new View(activity));
        new SnjaAds(activity).banner(container);
        answerLoads();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void bannerThatFailsToLoadEmptiesContainer() {
        // With no active network, the stub answers the banner load as unfilled, so its listener
        // reports a failure.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        new SnjaAds(activity).banner(container);
        answerLoads();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void showUsesLoadedInterstitialOncePerInterval() {
        SnjaAds ads = new SnjaAds(activity);
        answerLoads();
        assertTrue(ads.interstitialAd.isLoaded());
        ads.show();
        assertFalse(ads.interstitialAd.isLoaded());
        // This answers a load that SnjaAds must request after the first show; the second show,
        // made right away, must leave that ad unused.
        answerLoads();
        ads.show();
        assertTrue(ads.interstitialAd.isLoaded());
    }
}
