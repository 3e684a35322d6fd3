/*
 * Handles the two outcomes of loading MainActivity's exit interstitial. a logs the passed error's
 * text, clears exitInterstitialAd and calls MainActivity.loadAllFloorAd. b stores the passed
 * object as exitInterstitialAd and attaches a MainAllFloorAdCallback to it.
 */
package app.core.ui;

import android.util.Log;

import c.c.b.b.a.m;
import c.c.b.b.a.e0.a_2;
import c.c.b.b.a.e0.b_2;

import app.ui.MainAllFloorAdCallback;

import us.teltera.bibletrivia.MainActivity;

public class AllFloorAdLoadCallback extends b_2 {
  public final MainActivity activity;

  public AllFloorAdLoadCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(m loadAdError) {
    // Handle the error
    Log.i("ContentValues", loadAdError.b);
    activity.exitInterstitialAd = null;

    MainActivity.loadAllFloorAd(activity);
  }

  @Override
  public void b(Object interstitialAd) {
    // The cast assumes the loaded object is an a_2; any other type throws ClassCastException.
    activity.exitInterstitialAd = (a_2) interstitialAd;
    Log.i("ContentValues", "onAdLoaded");
    // MainAllFloorAdCallback clears exitInterstitialAd again after dismissal or a failed show.
    activity.exitInterstitialAd.b(new MainAllFloorAdCallback(this));
  }
}
