/*
 * Receives the result of loading the medium extra-life ad. On failure it clears the stored ad and
 * calls loadExtraLifeAllFloorAd on the same activity as a fallback. On success it stores the ad
 * and attaches Main5minExtraLifeMediumAdCallback, so that show and dismiss events reach the
 * activity.
 */
package app.ui;

import android.util.Log;

import c.c.b.b.a.e0.a_2;
import c.c.b.b.a.e0.b_2;

import us.teltera.bibletrivia.Main5minutesActivity;

public class Main5minExtraLifeMediumAdLoadCallback extends b_2 {

    public final Main5minutesActivity activity;

    public Main5minExtraLifeMediumAdLoadCallback(Main5minutesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.c.b.b.a.m adError) {
        // Handle the error.
        Log.i("ContentValues", adError.b);
        // Clears the field so that no stale ad is shown while the fallback loads.
        activity.extraLifeInterstitialAd = null;
        Main5minutesActivity.loadExtraLifeAllFloorAd(activity);
        Log.e("ContentValues", "Medium Ad failed to load, try another one.");
    }

    @Override
    public void b(Object loadedAd) {
        // The cast assumes the loaded object is an a_2; anything else throws ClassCastException.
        a_2 mediumAd = (a_2) loadedAd;
        activity.extraLifeInterstitialAd = mediumAd;
        Log.i("ContentValues", "onAdLoaded");
        // The new callback keeps this load callback, and through it reaches the activity.
        mediumAd.b(new Main5minExtraLifeMediumAdCallback(this));
    }
}
