package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;

/**
 * A click listener called when user taps on the hide button of the rate us dialog.
 */
public class SplashRateCloseClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashRateCloseClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        pu2.playClick();
        activity.rateUsLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBackground.startAnimation(activity.popupFadeOutAnim);
        activity.rateUsLayout.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);
    }
}
