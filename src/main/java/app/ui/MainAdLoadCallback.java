package app.ui;

import android.util.Log;

import c.c.b.b.a.m;
import c.c.b.b.a.e0.a_2;
import c.c.b.b.a.e0.b_2;

import us.teltera.bibletrivia.MainActivity;

public class MainAdLoadCallback extends b_2 {
  public final MainActivity activity;

  public MainAdLoadCallback(MainActivity activity2) {
    this.activity = activity2;
  }

  @Override
  public void a(m loadAdError) {
    // Handle the error
    Log.i("ContentValues", loadAdError.b);
    // The ad reference is cleared on failure so no stale ad is shown, and loadAllFloorAd is called
    // to try another one.
    activity.exitInterstitialAd = null;

    MainActivity.loadAllFloorAd(activity);

    Log.e("ContentValues", "Ad failed to load, try another one.");
  }

  @Override
  public void b(Object interstitialAd) {
    activity.exitInterstitialAd = (a_2) interstitialAd;
    Log.i("ContentValues", "onAdLoaded");
    // The loaded ad is stored first, then MainMediumFloorAdCallback is attached with this callback as
    // its owner.
    activity.exitInterstitialAd.b(new MainMediumFloorAdCallback(this));
  }
}
