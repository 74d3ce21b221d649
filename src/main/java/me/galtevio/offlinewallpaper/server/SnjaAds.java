/*
 * Shows app ads: a banner placed into a caller's container and an interstitial that is throttled
 * by time. The constructor opens the "adstimer" preferences, initializes the ad SDK and preloads
 * one interstitial. show() then checks the time since the last attempt, shows the preloaded
 * interstitial if it is ready, requests the next one, and falls back to the secondary SDK when
 * nothing was shown. The last-show time is kept both in a field and in preferences under "ads".
 */
package me.galtevio.offlinewallpaper.server;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Date;

public class SnjaAds {
    Context context;
    SharedPreferences preferences;
    InterstitialAd interstitialAd;
    /**
     * Epoch milliseconds of the last show() call that passed the interval check.
     */
    private long last_showing;
    /**
     * Minimum gap between interstitial attempts, compared in whole seconds.
     */
    private int INTERVAL;

    public SnjaAds(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("adstimer", Context.MODE_PRIVATE);
        restart();
    }

    private void restart() {

        last_showing = preferences.getLong("ads", (new Date()).getTime());
        INTERVAL = 20; // seconds
        // reset to a past date so the first interstitial may show right away
        last_showing = (new Date("01/01/2018")).getTime();
        preferences.edit().putLong("ads", last_showing).apply();

        MobileAds.initialize(context);
        if (!"ca-app-pub-0000000000000000/1111111111".trim().isEmpty()) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        if (!"".trim().isEmpty()) {
            StartAppSDK.init((Activity) context, "");
        }
    }

    public void banner(ViewGroup container) {
        banner(container, AdSize.SMART_BANNER);
    }

    public void banner(final ViewGroup container, AdSize adSize) {
        if ("ca-app-pub-0000000000000000/2222222222".trim().isEmpty()) return;



        // Clearing the container first keeps repeated calls from stacking banners in it.
        container.removeAllViews();
        AdView adView = new AdView(context);
        adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        adView.setAdSize(adSize);
        container.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On a failed load the container is emptied, so no blank banner view takes up
                // space.
                container.removeAllViews();
            }
        });

        adView.loadAd(new AdRequest.Builder().build());
    }

    public void show() {
        Date now = new Date();
        // Integer division truncates: a gap of 20500 ms gives 20, which is not above 20, while
        // 25000 ms gives 25 and goes ahead.
        long diff = (now.getTime() - last_showing) / 1000;
        if (diff > INTERVAL) {
            // The timestamp is updated before any ad is shown, so a call with no loaded ad still
            // starts a new interval.
            last_showing = now.getTime();
            preferences.edit().putLong("ads", last_showing).apply();

            boolean show_backup = true;

            if (!"ca-app-pub-0000000000000000/1111111111".trim().isEmpty()) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    show_backup = false;
                }
                // A new load is requested after every attempt, so a shown ad is replaced and one
                // that has not finished loading is requested again.
                interstitialAd.loadAd(new AdRequest.Builder().build());

            }

            // show_backup is still true only when the interstitial was not loaded.
            if (!"".trim().isEmpty() && show_backup) {
                StartAppAd.showAd(context);
            }
        }
    }
}
