package app.ui;

import android.util.Log;

import c.c.b.b.a.AdError;
import c.c.b.b.a.FullScreenContentCallback;

/**
 * Drops the activity's exit interstitial after it is dismissed or fails to show, because a
 * full-screen ad object is shown only once.
 */
public class Main5minMediumFloorAdCallback extends FullScreenContentCallback {
  public final app.ui.Main5minMediumFloorAdLoadCallback owner;
  
  
  public Main5minMediumFloorAdCallback(app.ui.Main5minMediumFloorAdLoadCallback owner) {
    this.owner = owner;
  }
  @Override
  public void onAdDismissedFullScreenContent() {
    // Called when fullscreen content is dismissed.
    owner.activity.exitInterstitialAd=null;
    Log.d("TAG", "The ad was dismissed.");
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    // Called when fullscreen content failed to show.
    owner.activity.exitInterstitialAd=null;
    Log.d("TAG", "The ad failed to show.");
  }

  @Override
  public void onAdShowedFullScreenContent() {
    // Called when fullscreen content is shown.
    Log.d("TAG", "The ad was shown.");
  }
}
