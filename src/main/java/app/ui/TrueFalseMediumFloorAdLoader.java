/*
 * Receives the medium-floor interstitial request that TrueFalseHighFloorAdLoader issues after a
 * high-floor failure. A loaded ad goes into interstitialAd with TrueFalseMediumFloorAdCallback
 * attached. A failure clears that field and moves down to the all-floor request.
 */
package app.ui;

import android.util.Log;

import c.c.b.b.a.e0.a_2;
import c.c.b.b.a.e0.b_2;

import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseMediumFloorAdLoader extends b_2 {
    public final TrueFalseActivity activity;

    public TrueFalseMediumFloorAdLoader(TrueFalseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.c.b.b.a.m error) {
        Log.i("ContentValues", error.b);
        // Handle the error
        activity.interstitialAd = null;

        TrueFalseActivity.loadAllFloorAd(activity);

        Log.e("ContentValues", "Ad failed to load, try another one.");
    }

    @Override
    public void b(Object o) {
        a_2 ad = (a_2) o;
        activity.interstitialAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        ad.b(new TrueFalseMediumFloorAdCallback(this));
    }
}
