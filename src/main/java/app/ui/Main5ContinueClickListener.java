package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.SplashActivity;

/**
 * A click listener specific for the Main5minutesActivity class that is called when user presses
 * the continue button after the results of the game has been shown.
 */
public class Main5ContinueClickListener implements View.OnClickListener {
    public final Main5minutesActivity.QuizGame owner;

    public Main5ContinueClickListener(Main5minutesActivity.QuizGame owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        pu2.playClick();
        owner.activity.shareLayout.startAnimation(owner.activity.popupFadeOutAnim);
        owner.activity.popupBgLayout.startAnimation(owner.activity.popupFadeOutAnim);
        owner.activity.shareLayout.setVisibility(View.INVISIBLE);
        owner.activity.popupBgLayout.setVisibility(View.INVISIBLE);

        //show interstitial ad
        if (owner.activity.exitInterstitialAd != null &&
                SplashActivity.mainMenuVisible) {
            owner.activity.exitInterstitialAd.c(owner.activity);
        }
    }
}
