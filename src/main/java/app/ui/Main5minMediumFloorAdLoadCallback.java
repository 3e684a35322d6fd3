/*
 * Receives the result of an interstitial load for the five-minutes activity and keeps the loaded
 * ad in the activity's exitInterstitialAd field, or null when the load fails.
 */
package app.ui;

import android.util.Log;

import c.c.b.b.a.LoadAdError;
import c.c.b.b.a.e0.InterstitialAd;
import c.c.b.b.a.e0.InterstitialAdLoadCallback;

import us.teltera.bibletrivia.Main5minutesActivity;

public class Main5minMediumFloorAdLoadCallback extends InterstitialAdLoadCallback {
  public final us.teltera.bibletrivia.Main5minutesActivity activity;
  
  
  public Main5minMediumFloorAdLoadCallback(us.teltera.bibletrivia.Main5minutesActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
      // Handle the error.
      Log.i("ContentValues",loadAdError.b);
      activity.exitInterstitialAd = null;

      // After a failure the field is cleared first, then loadAllFloorAd is asked to load another
      // ad.
      Main5minutesActivity.loadAllFloorAd(activity);

      Log.e("ContentValues","Ad failed to load, try another one.");
  }
  @Override
  public void onAdLoaded(Object loadedAd) {
      InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
      activity.exitInterstitialAd = interstitialAd;
      Log.i("ContentValues", "onAdLoaded");
      // The attached callback sets exitInterstitialAd back to null when the ad is dismissed or
      // fails to show, so a shown ad is not kept for reuse.
      interstitialAd.setFullScreenContentCallback(new app.ui.Main5minMediumFloorAdCallback(this));
  }

}
