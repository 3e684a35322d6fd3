/*
 * Closes the share popup after a game and, when an exit interstitial is loaded and the main menu
 * is marked visible, shows that ad.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.SplashActivity;

public class MainShareCloseClickListener implements View.OnClickListener {
    public final MainActivity.GameSession tfOwner;

    @Override
    public void onClick(View view) {
        pu2.playClick();
        // The fade plays on both views even though they are set INVISIBLE right after.
        tfOwner.activity.shareLayout.startAnimation(tfOwner.activity.popupFadeOutAnim);
        tfOwner.activity.popupBackground.startAnimation(tfOwner.activity.popupFadeOutAnim);
        tfOwner.activity.shareLayout.setVisibility(View.INVISIBLE);
        tfOwner.activity.popupBackground.setVisibility(View.INVISIBLE);
        // The null check skips the ad when none is loaded; the static
        // SplashActivity.mainMenuVisible flag must also be true.
        if (tfOwner.activity.exitInterstitialAd != null && SplashActivity.mainMenuVisible) {
            tfOwner.activity.exitInterstitialAd.show(tfOwner.activity);
        }
    }

    public MainShareCloseClickListener(MainActivity.GameSession gameSession) {

        this.tfOwner = gameSession;
    }
}
