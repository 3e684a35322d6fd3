package app.ui;

import android.util.Log;

import c.c.b.b.a.a_2;
import c.c.b.b.a.l;

import app.core.ui.AllFloorAdLoadCallback;

/**
 * Full-screen callbacks for the exit ad. Dismiss and show failure both clear exitInterstitialAd,
 * so later checks find no ad.
 */
public class MainAllFloorAdCallback extends l {
  public final AllFloorAdLoadCallback owner;

  public MainAllFloorAdCallback(AllFloorAdLoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void a() {
    // Called when fullscreen content is dismissed.
    owner.activity.exitInterstitialAd = null;
    Log.d("TAG", "The ad was dismissed.");
  }

  @Override
  public void b(a_2 adError) {
    // Called when fullscreen content failed to show.
    owner.activity.exitInterstitialAd = null;
    Log.d("TAG", "The ad failed to show.");
  }

  @Override
  public void c() {
    // Called when fullscreen content is shown.
    Log.d("TAG", "The ad was shown.");
  }
}
