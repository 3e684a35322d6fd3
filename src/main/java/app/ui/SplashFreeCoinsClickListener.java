/*
 * Handles the free-coins popup: a one-time 500-coin grant, guarded by a preference flag, then the
 * popup closes on every tap.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class SplashFreeCoinsClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    @Override
    public void onClick(View view) {
        // The bonus sound plays on every tap, including taps after the coins are claimed.
        pu2.playBonus();
        // The flag is set before coins are added, and apply() updates the in-memory prefs at once,
        // so a second tap finds it true and adds nothing; 200 coins become 700 only on the first
        // claim.
        if (!activity.prefs.getBoolean("free_coins_claimed", false)) {
            activity.prefs.edit().putBoolean("free_coins_claimed", true).apply();
            activity.sessionStore.setCoins(activity.sessionStore.getCoins() + 500);
            Toast.makeText(
                activity,
                activity.getResources().getString(R.string.toast_success_500_coins),
                Toast.LENGTH_LONG
            )
            .show();
        }
        // The close steps lie outside the if, so the popup fades and hides whether or not coins
        // were granted.
        activity.freeCoinsLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBackground.startAnimation(activity.popupFadeOutAnim);
        activity.freeCoinsLayout.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);
    }

    public SplashFreeCoinsClickListener(SplashActivity activity) {

        this.activity = activity;
    }
}
