/*
 * Picks game index 2 on SelectGameActivity and then either hands off to the interstitial ad object
 * or starts the chosen game at once.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SelectGameActivity;
import us.teltera.bibletrivia.SplashActivity;

public class SelectNewTestamentListener implements View.OnClickListener {
  public final SelectGameActivity activity;

  public SelectNewTestamentListener(SelectGameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    pu2.playClick();
      activity.selectedIndex = 2;
      // The ad path is taken only when interstitialAd is non-null and
      // SplashActivity.mainMenuVisible is true; otherwise startSelectedGame runs with index 2
      // already set.
      if (activity.interstitialAd != null && SplashActivity.mainMenuVisible == true) {
        activity.interstitialAd.c(activity);
      } else {
        SelectGameActivity.startSelectedGame(activity);
      }
  }
}
