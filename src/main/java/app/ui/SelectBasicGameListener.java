/*
 * Click handler for the basic game mode, with the same flow as the all-questions handler but
 * storing 4 as selectedIndex. When interstitialAd is non-null and SplashActivity.mainMenuVisible
 * is true, it calls interstitialAd.c(activity); otherwise it calls startSelectedGame.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SelectGameActivity;
import us.teltera.bibletrivia.SplashActivity;

public class SelectBasicGameListener implements View.OnClickListener {
    public final SelectGameActivity activity;

    public SelectBasicGameListener(SelectGameActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        pu2.playClick();
        activity.selectedIndex = 4;
        if (activity.interstitialAd != null && SplashActivity.mainMenuVisible) {
            activity.interstitialAd.c(activity);
        }
        else {
            SelectGameActivity.startSelectedGame(activity);
        }
    }
}
