/*
 * Handles the outcomes of loading the medium-floor extra-life interstitial. a logs the error,
 * clears extraLifeInterstitialAd and moves on to MainActivity.loadExtraLifeAllFloorAd. b stores
 * the ad and attaches a MainExtraLifeMediumFloorAdCallback.
 */
package app.core.ui;

import android.util.Log;

import c.c.b.b.a.m;
import c.c.b.b.a.e0.a_2;
import c.c.b.b.a.e0.b_2;

import app.ui.MainExtraLifeMediumFloorAdCallback;

import us.teltera.bibletrivia.MainActivity;

public class ExtraLifeMediumFloorAdLoadCallback extends b_2 {
    public final MainActivity activity;
    public ExtraLifeMediumFloorAdLoadCallback(MainActivity a){
        activity = a;
    }

    @Override
    public void a(m error) {
        // Handle the error
        Log.i("ContentValues", error.b);
        activity.extraLifeInterstitialAd = null;
        // On an error this class does not reload the medium-floor ad itself; it hands over to the
        // all-floor load.
        MainActivity.loadExtraLifeAllFloorAd(activity);
        Log.e("ContentValues", "Medium Ad failed to load, try another one.");
    }

    @Override
    public void b(Object hostAd) {
        a_2 mediumAd = (a_2) hostAd;
        activity.extraLifeInterstitialAd = mediumAd;
        Log.i("ContentValues", "onAdLoaded");
        mediumAd.b(new MainExtraLifeMediumFloorAdCallback(this));
    }
}
