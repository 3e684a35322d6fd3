package app.ui;

import android.view.View;

import c.c.b.b.a.e0.a_2;
import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SelectGameActivity;
import us.teltera.bibletrivia.SplashActivity;

/**
 * Click handler on SelectGameActivity that picks game index 8.
 */
public class SelectGuessTheWordListener implements View.OnClickListener {
    public final SelectGameActivity activity;

    @Override
    public void onClick(View view) {
        pu2.playClick();
        // Stored before branching so either path sees the chosen game.
        activity.selectedIndex = 8;
        a_2 interstitialAd = activity.interstitialAd;
        // With an interstitialAd held and mainMenuVisible true, interstitialAd.c(activity) runs
        // instead; otherwise startSelectedGame is called at once.
        if (interstitialAd != null && SplashActivity.mainMenuVisible) {
            interstitialAd.c(activity);
        } else {
            SelectGameActivity.startSelectedGame(activity);
        }
    }

    public SelectGuessTheWordListener(SelectGameActivity activity) {
        this.activity = activity;
    }
}
