/*
 * Handles choosing the game at selection index 6: after a click sound it shows the buy popup while
 * divine mode is disabled, else passes the activity to the interstitial ad when one exists and the
 * main menu is visible, else starts the selected game directly.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SelectGameActivity;
import us.teltera.bibletrivia.SplashActivity;

public class SelectGameLevelClick implements View.OnClickListener {
    public final SelectGameActivity activity;

    public SelectGameLevelClick(SelectGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();
        // The index is set before branching, so it is in place on every path.
        activity.selectedIndex = 6;

        if (SelectGameActivity.divineModeDisabled) {
            activity.buyDivinePopupLayout.startAnimation(activity.scaleUpAnimation);
            activity.popupBackground.startAnimation(activity.fadeInAnimation);

            activity.buyDivinePopupLayout.setVisibility(View.VISIBLE);
            activity.popupBackground.setVisibility(View.VISIBLE);
        } else if (activity.interstitialAd != null && SplashActivity.mainMenuVisible) {
            activity.interstitialAd.c(activity);
        } else {
            SelectGameActivity.startSelectedGame(activity);
        }
    }
}
