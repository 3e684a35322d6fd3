/*
 * Handles the result of an ad load for Main5minutesActivity. On success it keeps the ad in the
 * activity's exitInterstitialAd and attaches a Main5minFallbackAdCallback, which clears that field
 * again. On failure it clears the field and passes the medium-floor unit id, a fresh request and a
 * Main5minMediumFloorAdLoadCallback to a_2.a.
 */
package app.ui;

import android.util.Log;

import c.c.b.b.a.e0.a_2;
import c.c.b.b.a.e0.b_2;
import c.c.b.b.a.f_2;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

public class Main5minFallbackAdLoader extends b_2 {

    public final Main5minutesActivity activity;

    /**
     * Called when an ad is successfully received.
     */
    @Override
    public void b(Object loaded) {
        a_2 ad = (a_2) loaded;
        activity.exitInterstitialAd = ad;

        Log.i("ContentValues", "onAdLoaded");
        ad.b(new Main5minFallbackAdCallback(this));
    }

    /**
     * Called when an ad request failed.
     */
    @Override
    public void a(c.c.b.b.a.m error) {
        Log.i("ContentValues", error.b);
        activity.exitInterstitialAd = null;

        f_2.a_2 builder = new f_2.a_2();
        f_2 adRequest = new f_2(builder);
        String adLoaderUnitId = activity.getResources().getString(R.string.admob_ads_medium_floor);
        // Any further failure is handled by Main5minMediumFloorAdLoadCallback, not by this class.
        a_2.a(activity, adLoaderUnitId, adRequest, new Main5minMediumFloorAdLoadCallback(activity));

        Log.e("ContentValues", "Ad failed to load, try another one.");
    }

    public Main5minFallbackAdLoader(Main5minutesActivity activity) {
        this.activity = activity;
    }
}
