/*
 * Load callback for the exit interstitial. A loaded ad is stored on the activity with a
 * Main5minHighFloorAdCallback attached, while a failed load clears the slot and falls back to
 * loadAllFloorAd.
 */
package app.ui;

import android.util.Log;

import c.c.b.b.a.e0.a_2;
import c.c.b.b.a.e0.b_2;

import us.teltera.bibletrivia.Main5minutesActivity;

public class Main5minHighFloorAdLoader extends b_2 {

    public final Main5minutesActivity activity;

    /**
     * Called when an ad is successfully received.
     */
    @Override
    public void b(Object loaded) {
        a_2 ad = (a_2) loaded;
        activity.exitInterstitialAd = ad;

        Log.i("ContentValues", "onAdLoaded");
        // The callback is given this loader so it can later clear exitInterstitialAd through
        // loader.activity.
        ad.b(new Main5minHighFloorAdCallback(this));
    }

    /**
     * Called when an ad request failed.
     */
    @Override
    public void a(c.c.b.b.a.m error) {
        Log.i("ContentValues", error.b);
        activity.exitInterstitialAd = null;
        Main5minutesActivity.loadAllFloorAd(activity);
        Log.e("ContentValues", "Ad failed to load, try another one.");
    }


    public Main5minHighFloorAdLoader(Main5minutesActivity activity) {
        this.activity = activity;
    }
}
