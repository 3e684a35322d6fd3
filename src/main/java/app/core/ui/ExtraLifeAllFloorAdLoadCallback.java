/*
 * Handles an extra-life ad request's outcome: on failure it clears extraLifeInterstitialAd and
 * calls MainActivity.loadExtraLifeAllFloorAd again; on success it stores the ad there and attaches
 * a MainExtraLifeAllFloorAdCallback.
 */
package app.core.ui;

import android.util.Log;

import c.c.b.b.a.e0.a_2;
import c.c.b.b.a.e0.b_2;

import app.ui.MainExtraLifeAllFloorAdCallback;

import us.teltera.bibletrivia.MainActivity;

public class ExtraLifeAllFloorAdLoadCallback extends b_2 {
    public final MainActivity activity;

    public ExtraLifeAllFloorAdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.c.b.b.a.m error) {
        Log.i("ContentValues", error.b);
        // Handle the error
        activity.extraLifeInterstitialAd = null;
        MainActivity.loadExtraLifeAllFloorAd(activity);
        Log.e("ContentValues", "All Floor Ad failed to load, try another one.");
    }

    @Override
    public void b(Object o) {
        a_2 ad = (a_2) o;
        activity.extraLifeInterstitialAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        // Built from this object, so the callback reaches the same activity through the public
        // activity field.
        ad.b(new MainExtraLifeAllFloorAdCallback(this));
    }
}
