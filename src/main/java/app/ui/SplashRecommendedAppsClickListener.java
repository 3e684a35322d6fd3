/*
 * Opens the recommended apps popup by scaling the layout up with popupScaleUpAnim and fading the
 * background in with fadeInAnim. SplashRecommendedAppsCloseClickListener undoes this.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;

/**
 * Listener to display the recommended apps dialog.
 */
public class SplashRecommendedAppsClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashRecommendedAppsClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        pu2.playClick();
        activity.recommendedAppsLayout.startAnimation(activity.popupScaleUpAnim);
        activity.popupBackground.startAnimation(activity.fadeInAnim);
        // Unlike the close path, the two views get different animations. Each becomes VISIBLE just
        // as its animation starts.
        activity.recommendedAppsLayout.setVisibility(View.VISIBLE);
        activity.popupBackground.setVisibility(View.VISIBLE);
    }
}
