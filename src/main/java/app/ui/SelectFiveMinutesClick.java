/*
 * Selects game 5 on a tap. With a loaded ad and the main menu visible it calls
 * interstitialAd.c(activity); otherwise it starts the game directly.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SelectGameActivity;
import us.teltera.bibletrivia.SplashActivity;

public class SelectFiveMinutesClick implements View.OnClickListener {
    public final SelectGameActivity activity;

    public SelectFiveMinutesClick(SelectGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();
        // Set before the branch, so both paths read 5.
        activity.selectedIndex = 5;

        // A null ad or a false mainMenuVisible leads to startSelectedGame at once.
        if (activity.interstitialAd != null && SplashActivity.mainMenuVisible) {
            activity.interstitialAd.c(activity);
        } else {
            SelectGameActivity.startSelectedGame(activity);
        }
    }
}
