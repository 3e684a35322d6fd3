/*
 * Receives the load result for the 5-minute game's extraLifeInterstitialAd. On success it stores
 * the ad and attaches a Main5minExtraLifeAllFloorAdCallback; on failure it clears the field and
 * asks for a new load.
 */
package app.ui;

import android.util.Log;

import c.c.b.b.a.e0.a_2;
import c.c.b.b.a.e0.b_2;

import us.teltera.bibletrivia.Main5minutesActivity;

public class Main5minExtraLifeAllFloorAdListener extends b_2 {
    public final Main5minutesActivity activity;

    @Override
    public void a(c.c.b.b.a.m adError) {
        Log.i("ContentValues", adError.b);
        // Each failure calls loadExtraLifeAllFloorAd again at once, so the field stays null until
        // a later load succeeds.
        activity.extraLifeInterstitialAd = null;
        Main5minutesActivity.loadExtraLifeAllFloorAd(activity);
        Log.e("ContentValues", "All Floor Ad failed to load, try another one.");
    }

    @Override
    public void b(Object loadedAd) {
        a_2 interstitialAd = (a_2) loadedAd;
        activity.extraLifeInterstitialAd = interstitialAd;
        Log.i("ContentValues", "onAdLoaded");
        interstitialAd.b(new Main5minExtraLifeAllFloorAdCallback(this));
    }

    public Main5minExtraLifeAllFloorAdListener(Main5minutesActivity activity) {
        this.activity = activity;
    }
}
