/*
 * Reverses SplashRecommendedAppsClickListener. It plays the click sound, runs popupFadeOutAnim on
 * the popup and background, and hides both.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;

public class SplashRecommendedAppsCloseClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashRecommendedAppsCloseClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();
        activity.recommendedAppsLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBackground.startAnimation(activity.popupFadeOutAnim);
        // Both become INVISIBLE at once, so the popup stops taking taps while the shared fade
        // plays.
        activity.recommendedAppsLayout.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);
    }
}
