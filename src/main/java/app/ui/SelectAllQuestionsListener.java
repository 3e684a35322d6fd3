/*
 * Click handler for the all-questions mode. It plays the click sound and stores 3 as selectedIndex
 * before branching, so the index is set whichever branch runs. It then calls
 * interstitialAd.c(activity) when an ad exists and the main menu is visible, and otherwise calls
 * startSelectedGame directly.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SelectGameActivity;
import us.teltera.bibletrivia.SplashActivity;

public class SelectAllQuestionsListener implements View.OnClickListener {
    public final SelectGameActivity activity;

    public SelectAllQuestionsListener(SelectGameActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        pu2.playClick();
        activity.selectedIndex = 3;
        if (activity.interstitialAd != null && SplashActivity.mainMenuVisible) {
            activity.interstitialAd.c(activity);
        }
        else {
            SelectGameActivity.startSelectedGame(activity);
        }
    }
}
