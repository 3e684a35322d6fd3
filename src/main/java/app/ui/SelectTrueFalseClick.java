/*
 * Selects game 7 on a tap. It calls interstitialAd.c(activity) when an ad is loaded and the main
 * menu is visible, and otherwise starts the game directly.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SelectGameActivity;
import us.teltera.bibletrivia.SplashActivity;

public class SelectTrueFalseClick implements View.OnClickListener {
    public final SelectGameActivity activity;

    public SelectTrueFalseClick(SelectGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();
        // Set before the branch, so both paths see 7.
        activity.selectedIndex = 7;

        if (activity.interstitialAd != null && SplashActivity.mainMenuVisible) {
            activity.interstitialAd.c(activity);
        } else {
            SelectGameActivity.startSelectedGame(activity);
        }
    }
}
